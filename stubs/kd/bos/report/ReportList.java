// Host stand-in: the report list and its events.
package kd.bos.report;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.report.AbstractReportColumn;
import kd.bos.entity.report.ReportColumn;
import kd.bos.entity.report.ReportColumnGroup;
import kd.bos.form.FormView;
import kd.bos.form.control.Control;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.report.events.CellStyleRule;
import kd.bos.report.events.SortAndFilterEvent;

public class ReportList extends Control
{
    private final List<AbstractReportColumn> columns = new ArrayList<>();
    private final List<HyperLinkClickListener> hyperListeners = new ArrayList<>();

    // A column is "key", or "key:prop" when it shows a base data property; "a+b" is a group.
    public ReportList(String key, FormView view, List<String> columnSpecs){
        super(key, view);
        for(String spec : columnSpecs){
            ReportColumnGroup group = new ReportColumnGroup();
            for(String childSpec : spec.split("\\+"))
                group.getChildren().add(new ReportColumn(childSpec.split(":")[0], childSpec.contains(":") ? childSpec.split(":")[1] : null));
            this.columns.add(spec.contains("+") ? group : group.getChildren().get(0));
        }
    }

    public List<AbstractReportColumn> getColumns(){ return this.columns; }
    public void addHyperClickListener(HyperLinkClickListener listener){ this.hyperListeners.add(listener); }

    public void hyperLinkClick(String fieldName, DynamicObject rowData){
        HyperLinkClickEvent evt = new HyperLinkClickEvent(fieldName, rowData);
        this.hyperListeners.forEach(listener -> listener.hyperLinkClick(evt));
    }

    public List<SortAndFilterEvent> sortAndFilter(){
        List<SortAndFilterEvent> events = new ArrayList<>();
        for(AbstractReportColumn column : this.columns){
            List<AbstractReportColumn> leaves = column instanceof ReportColumnGroup ? ((ReportColumnGroup)column).getChildren() : List.of(column);
            leaves.forEach(leaf -> events.add(new SortAndFilterEvent(((ReportColumn)leaf).getFieldKey())));
        }
        this.view.getPlugin().setSortAndFilter(events);
        return events;
    }

    public List<CellStyleRule> cellStyleRules(){
        List<CellStyleRule> rules = new ArrayList<>();
        this.view.getPlugin().setCellStyleRules(rules);
        return rules;
    }
}
