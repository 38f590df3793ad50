// Host stand-in: a report plug-in's base and event hooks.
package kd.bos.report.plugin;

import java.util.EventObject;
import java.util.List;

import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.FormView;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.ClickListener;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.report.events.CellStyleRule;
import kd.bos.report.events.SortAndFilterEvent;

public abstract class AbstractReportFormPlugin implements ClickListener
{
    private FormView view;

    public void setView(FormView view){ this.view = view; }
    public FormView getView(){ return this.view; }
    public DataModel getModel(){ return this.view.getModel(); }
    public Control getControl(String key){ return this.view.getControl(key); }

    public void registerListener(EventObject e){ }
    public void preOpenForm(PreOpenFormEventArgs e){ }
    public void afterCreateNewData(EventObject e){ }
    public void afterBindData(EventObject e){ }
    public void beforeClick(BeforeClickEvent evt){ }
    public void closedCallBack(ClosedCallBackEvent evt){ }
    public void propertyChanged(PropertyChangedArgs e){ }
    public boolean verifyQuery(ReportQueryParam queryParam){ return true; }
    public void beforeQuery(ReportQueryParam queryParam){ }
    public void setSortAndFilter(List<SortAndFilterEvent> allColumns){ }
    public void setCellStyleRules(List<CellStyleRule> cellStyleRules){ }
}
