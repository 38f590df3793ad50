// Host stand-in: a close callback.
package kd.bos.form;

import kd.bos.report.plugin.AbstractReportFormPlugin;

public class CloseCallBack
{
    private final AbstractReportFormPlugin plugin;
    private final String actionId;

    public CloseCallBack(AbstractReportFormPlugin plugin, String actionId){
        this.plugin = plugin;
        this.actionId = actionId;
    }

    public AbstractReportFormPlugin getPlugin(){ return this.plugin; }
    public String getActionId(){ return this.actionId; }
}
