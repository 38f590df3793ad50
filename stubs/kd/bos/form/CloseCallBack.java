// Host stand-in: a close callback.
package kd.bos.form;

import kd.bos.report.plugin.AbstractReportFormPlugin;

public record CloseCallBack(AbstractReportFormPlugin plugin, String actionId)
{
    public AbstractReportFormPlugin getPlugin(){ return this.plugin; }
    public String getActionId(){ return this.actionId; }
}
