/*
 * Drives the filter form and result list of a work-order requisition summary report that serves
 * two order entities, chosen by the form's "order" custom parameter ("om_mftorder", or
 * "pom_mftorder" when absent). getOrderEntity is the one switch read by the captions, grouping
 * options, order pickers, picker filters, query parameters and hyperlinks. afterCreateNewData
 * fills default filters and verifyQuery blocks a run until the required ones are set. Most pickers
 * need the organization first, so "org" is the value the other handlers depend on. beforeClick and
 * closedCallBack form a pair that writes a picked order number back into the field that was
 * clicked.
 */
package kd.bd.mpdm.report.tpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.entity.report.AbstractReportColumn;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportColumn;
import kd.bos.entity.report.ReportColumnGroup;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.MessageTypes;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.ShowType;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.ComboItem;
import kd.bos.form.field.MulComboEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.report.ReportList;
import kd.bos.report.events.CellStyleRule;
import kd.bos.report.events.SortAndFilterEvent;
import kd.bos.report.plugin.AbstractReportFormPlugin;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * Implements the listener interfaces so that registerListener can register this same instance for
 * field clicks, F7 pickers and report hyperlinks. It has no fields; all state lives in the model,
 * the view and the form's custom parameters.
 */
public class ReqOutGroupRptPlugin extends AbstractReportFormPlugin implements BeforeF7SelectListener, HyperLinkClickListener
{

    @Override
    public void registerListener(EventObject e){
        super.registerListener(e);
        TextEdit t = (TextEdit)this.getControl("order");
        t.addClickListener(this);
        t = (TextEdit)this.getControl("orderto");
        t.addClickListener(this);
        BasedataEdit edit = (BasedataEdit)this.getControl("producedept");
        edit.addBeforeF7SelectListener(this);
        edit = (BasedataEdit)this.getControl("transactproduct");
        edit.addBeforeF7SelectListener(this);
        edit = (BasedataEdit)this.getControl("biztype");
        edit.addBeforeF7SelectListener(this);
        edit = (BasedataEdit)this.getControl("org");
        edit.addBeforeF7SelectListener(this);
        ReportList reportList = (ReportList)this.getControl("reportlistap");
        reportList.addHyperClickListener(this);
    }

    @Override
    public void afterBindData(EventObject e){
        // Only captions differ for "om_mftorder". The other entity also replaces the grouping
        // options and hides the supplier and purchase fields, while the "om_mftorder" branch keeps
        // the form's defaults for those.
        if("om_mftorder".equals(this.getOrderEntity())){
            TextEdit control = (TextEdit)getControl("order");
            control.setCaption(new LocaleString(ResManager.loadKDString("委外工单（从）", "ReqOutGroupRptPlugin_2", "bd-mpdm-report", new Object[0])));
            control = (TextEdit)getControl("orderto");
            control.setCaption(new LocaleString(ResManager.loadKDString("委外工单（至）", "ReqOutGroupRptPlugin_3", "bd-mpdm-report", new Object[0])));
        }else{
            TextEdit control = (TextEdit)getControl("order");
            control.setCaption(new LocaleString(ResManager.loadKDString("生产工单（从）", "ReqOutGroupRptPlugin_4", "bd-mpdm-report", new Object[0])));
            control = (TextEdit)getControl("orderto");
            control.setCaption(new LocaleString(ResManager.loadKDString("生产工单（至）", "ReqOutGroupRptPlugin_5", "bd-mpdm-report", new Object[0])));
            MulComboEdit groupType = (MulComboEdit)getControl("grouptype");
            groupType.setComboItems(getComboItem());

            this.getView().setVisible(Boolean.FALSE, new String[]{"supplier", "purchase"});
        }
    }

    /**
     * Builds seven items valued A, B, D, E, F, G and H (there is no C). E, G and H are hidden, so
     * only A, B, D and F can be picked. The list capacity matches the seven items.
     */
    private List<ComboItem> getComboItem(){
        List<ComboItem> items = new ArrayList<>(7);
        ComboItem item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("业务类型", "ReqOutGroupRptPlugin_6", "bd-mpdm-report", new Object[0])));
        item1.setValue("A");
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("生产事务类型", "ReqOutGroupRptPlugin_7", "bd-mpdm-report", new Object[0])));
        item1.setValue("B");
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("生产部门", "ReqOutGroupRptPlugin_8", "bd-mpdm-report", new Object[0])));
        item1.setValue("D");
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("产品编码", "ReqOutGroupRptPlugin_9", "bd-mpdm-report", new Object[0])));
        item1.setValue("E");
        item1.setItemVisible(false);
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("生产工单行", "ReqOutGroupRptPlugin_10", "bd-mpdm-report", new Object[0])));
        item1.setValue("F");
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("计划开工日期", "ReqOutGroupRptPlugin_11", "bd-mpdm-report", new Object[0])));
        item1.setValue("G");
        item1.setItemVisible(false);
        items.add(item1);
        item1 = new ComboItem();
        item1.setCaption(new LocaleString(ResManager.loadKDString("计划完工日期", "ReqOutGroupRptPlugin_12", "bd-mpdm-report", new Object[0])));
        item1.setValue("H");
        item1.setItemVisible(false);
        items.add(item1);
        return items;
    }

    @Override
    public void afterCreateNewData(EventObject e){
        // Picks the default org from permissions. With all-org permission it uses the current org
        // when checkPermission returns 1, and otherwise the first permitted org. Without it, it
        // uses the first permitted org, or 0 when the list is null or empty.
        RequestContext requestContext = RequestContext.get();
        long userID = requestContext.getCurrUserId();
        String appId = this.getView().getFormShowParameter().getAppId();
        HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(
                userID, appId,this.getModel().getDataEntityType().getName(), "47150e89000000ac");
        if(result.hasAllOrgPerm()){
            int hasPermission = PermissionServiceHelper.checkPermission(userID, requestContext.getOrgId(), "04", appId, this.getModel().getDataEntityType().getName(), "47150e89000000ac");
            if(hasPermission == 1){
                this.getModel().setValue("org", requestContext.getOrgId());
            }else{
                this.getModel().setValue("org", result.getHasPermOrgs() != null ? result.getHasPermOrgs().get(0) : Long.valueOf(0L));
            }
        }else{
            this.getModel().setValue("org", result.getHasPermOrgs() != null ? (result.getHasPermOrgs().size() > 0 ? result.getHasPermOrgs().get(0) : Long.valueOf(0L)) : Long.valueOf(0L));
        }
        // first day of the current month
        Calendar cal = Calendar.getInstance();
        // An offset of 0 keeps the current month. Setting DAY_OF_MONTH to 1 keeps the time of day,
        // so the 17th at 10:30 becomes the 1st at 10:30.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Start and finish ranges get the same defaults, so verifyQueryImp passes at once.
        // finishbegin equals begintime, so it is not before it, and finishend is created after
        // endtime, so it is not earlier.
        this.getModel().setValue("begintime", cal.getTime());
        this.getModel().setValue("endtime", new Date());
        this.getModel().setValue("finishbegin", cal.getTime());
        this.getModel().setValue("finishend", new Date());
    }

    /**
     * Blocks the order pickers until an org is chosen. Then it opens a list of the current order
     * entity limited to bill status C and the chosen org.
     */
    public void beforeClick(BeforeClickEvent evt){
        Control source = (Control)evt.getSource();
        String fieldKey = source.getKey();
        if("order".equals(fieldKey) || "orderto".equals(fieldKey)){
            DynamicObject org = (DynamicObject)this.getModel().getValue("org");
            if(org == null){
                evt.setCancel(true);
                this.getView().showTipNotification(ResManager.loadKDString("请先录入生产组织。", "ReqOutGroupRptPlugin_1", "bd-mpdm-report", new Object[0]));
                return;
            }
            ListShowParameter listShowParameter = ShowFormHelper.createShowListForm(getOrderEntity(),false);
            // The field key is the callback action id, which is how closedCallBack knows whether
            // "order" or "orderto" started the pick.
            listShowParameter.setCloseCallBack(new CloseCallBack(this,fieldKey));
            List<QFilter> filters = listShowParameter.getListFilterParameter().getQFilters();
            filters.add(new QFilter("billstatus","=","C"));
            filters.add(new QFilter("org","=",org.getPkValue()));
            this.getView().showForm(listShowParameter);
        }
    }

    /**
     * Null return data means the list closed without a selection, so the field keeps its value.
     * Otherwise the bill number of the first selected row is written into the field named by the
     * action id.
     */
    public void closedCallBack(ClosedCallBackEvent evt){
        String actionId = evt.getActionId();
        Object returnData = evt.getReturnData();
        if(returnData == null)
            return;
        ListSelectedRowCollection list = (ListSelectedRowCollection)returnData;
        this.getModel().setValue(actionId, list.get(0).getBillNo());
    }

    /**
     * Sends the entity under the "order" key in the custom parameters that travel with the query,
     * so the query side gets the same entity as the form.
     */
    public void beforeQuery(ReportQueryParam queryParam){
        queryParam.getCustomParam().put("order", getOrderEntity());
    }

    @Override
    public boolean verifyQuery(ReportQueryParam queryParam){
        return verifyQueryImp(queryParam);
    }

    /**
     * Collects every missing or inconsistent filter into one message rather than stopping at the
     * first. Returning false stops the query. The finish-date checks run only when both start
     * dates are present.
     */
    private boolean verifyQueryImp(ReportQueryParam queryParam){
        FilterInfo filter = queryParam.getFilter();
        StringBuilder sb = new StringBuilder();
        if(filter.getValue("org") == null)
            sb.append(ResManager.loadKDString("生产组织不能为空 \n", "ReqOutGroupRptPlugin_13", "bd-mpdm-report", new Object[0]));
        boolean hasStartDates = true;
        if(filter.getValue("begintime") == null || filter.getValue("endtime") == null){
            sb.append(ResManager.loadKDString("计划开工日期不能为空 \n", "ReqOutGroupRptPlugin_14", "bd-mpdm-report", new Object[0]));
            hasStartDates = false;
        }
        if(hasStartDates){
            Date begintime = filter.getDate("begintime");
            Date endtime = filter.getDate("endtime");
            // Skipped only when both finish dates are empty, and each comparison below also checks
            // its own date. Example: begintime on the 1st and finishbegin on the 30th of the month
            // before adds the first message. finishend is compared with endtime, not with
            // finishbegin.
            if(filter.getValue("finishbegin") != null || filter.getValue("finishend") != null){
                Date finishbegin = filter.getDate("finishbegin");
                Date finishend = filter.getDate("finishend");
                if(finishbegin != null && finishbegin.before(begintime))
                    sb.append(ResManager.loadKDString("最早计划完工日期不能早于最早计划开工日期 \n", "ReqOutGroupRptPlugin_15", "bd-mpdm-report", new Object[0]));
                if(finishend != null && finishend.before(endtime))
                    sb.append(ResManager.loadKDString("最晚计划完工日期不能早于最晚计划开工日期 \n", "ReqOutGroupRptPlugin_16", "bd-mpdm-report", new Object[0]));
            }
        }
        if(filter.getValue("bizstatus") == null)
            sb.append(ResManager.loadKDString("业务状态不能为空 \n", "ReqOutGroupRptPlugin_17", "bd-mpdm-report", new Object[0]));
        if(filter.getValue("planstatus") == null)
            sb.append(ResManager.loadKDString("计划状态不能为空 \n", "ReqOutGroupRptPlugin_18", "bd-mpdm-report", new Object[0]));
        if(filter.getValue("taskstatus") == null)
            sb.append(ResManager.loadKDString("任务状态不能为空 \n", "ReqOutGroupRptPlugin_19", "bd-mpdm-report", new Object[0]));
        if(filter.getValue("grouptype") == null)
            sb.append(ResManager.loadKDString("汇总维度不能为空 \n", "ReqOutGroupRptPlugin_20", "bd-mpdm-report", new Object[0]));
        if(sb.length() != 0){
            this.getView().showMessage(ResManager.loadKDString("请完善查询条件", "ReqOutGroupRptPlugin_21", "bd-mpdm-report", new Object[0]), sb.toString(), MessageTypes.Default);
            return false;
        }
        return true;
    }

    /**
     * For "org" the picker is narrowed to the permitted org ids unless the user has all-org
     * permission. For the other registered fields an org must be chosen first, and its id drives
     * the filters below.
     */
    public void beforeF7Select(BeforeF7SelectEvent evt){
        String fieldName = evt.getProperty().getName();
        if("org".equals(fieldName)){
            long userID = RequestContext.get().getCurrUserId();
            String appId = this.getView().getFormShowParameter().getAppId();
            HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(
                    userID, appId, this.getModel().getDataEntityType().getName(), "47150e89000000ac");
            if(!result.hasAllOrgPerm()){
                ListShowParameter listShowParameter = (ListShowParameter)evt.getFormShowParameter();
                listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("id", "in", result.getHasPermOrgs()));
                listShowParameter.setCustomParam("isIncludeAllSub", Boolean.TRUE);
            }
        }else{
            DynamicObject org = (DynamicObject)this.getModel().getValue("org");
            if(org == null){
                evt.setCancel(true);
                this.getView().showTipNotification(ResManager.loadKDString("请先录入生产组织。", "ReqOutGroupRptPlugin_1", "bd-mpdm-report", new Object[0]));
                return;
            }

            Long orgId = (Long)org.getPkValue();
            if("producedept".equals(fieldName))
                beforeProduceDeptSelected(evt, orgId);
            else if("transactproduct".equals(fieldName)){
                // Products are limited to the domain code of the current order entity. When
                // business types are already chosen, they are further limited to those transaction
                // types, whose ids are read from each row's "fbasedataid_id". propertyChanged
                // fills business types from products the other way round.
                ListShowParameter listShowParameter = (ListShowParameter)evt.getFormShowParameter();
                listShowParameter.setF7ClickByFilter(false);
                if("om_mftorder".equals(this.getOrderEntity()))
                    listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("transactproduct.domain", "=", '5'));
                else{
                    listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("transactproduct.domain", "=", '3'));
                }
                if(this.getModel().getValue("biztype") != null && ((DynamicObjectCollection)this.getModel().getValue("biztype")).size() != 0){
                    DynamicObjectCollection col = (DynamicObjectCollection)this.getModel().getValue("biztype");
                    Set<Object> idSet = new HashSet<>(col.size());
                    col.forEach(obj -> idSet.add(obj.getLong("fbasedataid_id")));
                    listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("transactiontype.id", "in", idSet));
                }
            }else if("biztype".equals(fieldName)){
                // Uses the same per-entity domain codes as the product filter, applied to the
                // business type's own domain.
                ListShowParameter listShowParameter = (ListShowParameter)evt.getFormShowParameter();
                if("om_mftorder".equals(this.getOrderEntity())){
                    listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("domain", "=", '5'));
                }else{
                    listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("domain", "=", '3'));
                }
            }
        }
    }

    /**
     * Looks up workshop setups visible to the org with status C and enable 1, and limits the
     * department picker to their "workshoporg" ids. If there are none, it falls back to the orgs
     * returned by getAllToOrg for the org. If that is empty too, no filter is added and the picker
     * is not narrowed.
     */
    private void beforeProduceDeptSelected(BeforeF7SelectEvent evt, Long orgId){
        QFilter qFilter = BaseDataServiceHelper.getBaseDataFilter("mpdm_workshopsetup", orgId);
        qFilter.and(new QFilter("status", "=", "C"));
        qFilter.and(new QFilter("enable", "=", "1"));

        ListShowParameter listShowParameter = (ListShowParameter)evt.getFormShowParameter();

        DynamicObjectCollection col = QueryServiceHelper.query("mpdm_workshopsetup", "workshoporg", new QFilter[]{qFilter});
        if(!col.isEmpty()){
            Set<Long> idSet = new HashSet<>(col.size());
            // "workshoporg" is read as a string and parsed to Long so that the set holds the same
            // type as the "id" values it filters.
            col.forEach(o -> idSet.add(Long.valueOf(o.getString("workshoporg"))));
            listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("id", "in", idSet));
        }else{
            List<Long> toOrg = OrgUnitServiceHelper.getAllToOrg("15", "01", orgId);
            if(!toOrg.isEmpty())
                listShowParameter.getListFilterParameter().getQFilters().add(new QFilter("id", "in", toOrg));
        }
    }

    /**
     * Read again on each call, never cached. With no "order" parameter it returns "pom_mftorder",
     * and any other non-null value is used through toString.
     */
    private String getOrderEntity(){
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        if(customParams.get("order") != null)
            return customParams.get("order").toString();
        return "pom_mftorder";
    }

    @Override
    public void setSortAndFilter(List<SortAndFilterEvent> allColumns){
        ReportList reportList = (ReportList)this.getControl("reportlistap");
        List<AbstractReportColumn> columns = reportList.getColumns();
        Set<String> set = new HashSet<>(columns.size());
        for(AbstractReportColumn co : columns){
            if(co instanceof ReportColumnGroup){
                ReportColumnGroup groupCo = (ReportColumnGroup)co;
                for(AbstractReportColumn childCo : groupCo.getChildren()){
                    if(childCo instanceof ReportColumn){
                        ReportColumn rptCo = (ReportColumn)childCo;
                        if(rptCo.getRefBasedataProp() == null)
                            set.add(rptCo.getFieldKey());
                    }
                }
                continue;
            }
            ReportColumn rptCo = (ReportColumn)co;
            if(rptCo.getRefBasedataProp() == null)
                set.add(rptCo.getFieldKey());
        }
        // Events whose column is not in the set are left as the framework supplied them, not
        // switched off.
        for(SortAndFilterEvent sort : allColumns){
            if(set.contains(sort.getColumnName()))
                sort.setSort(true);
        }
    }

    /**
     * The caption follows the app id ("om" or anything else), independent of the "order" parameter
     * that getOrderEntity reads.
     */
    public void preOpenForm(PreOpenFormEventArgs e){
        String appId = e.getFormShowParameter().getAppId();
        if("om".equals(appId))
            e.getFormShowParameter().setCaption(ResManager.loadKDString("委外领料汇总表", "ReqOutGroupRptPlugin_22", "bd-mpdm-report", new Object[0]));
        else{
            e.getFormShowParameter().setCaption(ResManager.loadKDString("生产领料汇总表", "ReqOutGroupRptPlugin_23", "bd-mpdm-report", new Object[0]));
        }
    }

    /**
     * The "e_order" cell holds a bill number, so the id is looked up by billno in the current
     * entity. A missing bill gives a tip asking for a re-query. A found bill opens in a new main
     * tab, built from the "formId" and "pkId" map.
     */
    public void hyperLinkClick(HyperLinkClickEvent e){
        if("e_order".equals(e.getFieldName())){
            Map<String, Object> para = new HashMap<>();
            para.put("formId", getOrderEntity());
            DynamicObject obj = QueryServiceHelper.queryOne(getOrderEntity(), "id", new QFilter[]{
                    new QFilter("billno", "=", e.getRowData().get(e.getFieldName()))});
            if(obj == null){
                this.getView().showTipNotification(ResManager.loadKDString("工单数据已被删除,请重新查询。", "ReqOutGroupRptPlugin_24", "bd-mpdm-report", new Object[0]));
                return;
            }
            para.put("pkId", obj.getString("id"));
            FormShowParameter showParameter = FormShowParameter.createFormShowParameter(para);
            showParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
            this.getView().showForm(showParameter);
        }
    }

    /**
     * A product change replaces the business types with the transaction types of the chosen
     * products, collected into a set first. An empty product selection leaves the business types
     * unchanged.
     */
    public void propertyChanged(PropertyChangedArgs e){
        String propertyName = e.getProperty().getName();
        if("transactproduct".equals(propertyName)){
            ChangeData[] changeArr = e.getChangeSet();
            for(int j = 0; j < changeArr.length; j++){
                ChangeData changedata = changeArr[j];
                DynamicObjectCollection col = (DynamicObjectCollection)changedata.getNewValue();
                if(col == null || col.size() == 0)
                    continue;
                Set<Object> idSet = new HashSet<>(col.size());
                col.forEach(obj -> idSet.add(obj.get("fbasedataid.transactiontype")));
                DynamicObjectCollection co = new DynamicObjectCollection();
                idSet.forEach(o -> co.add((DynamicObject)o));
                this.getModel().setValue("biztype", co);
            }
        }else if("material".equals(propertyName)){
            ChangeData[] changeArr = e.getChangeSet();
            // Choosing more than one material clears and disables "materialto", so a list and a
            // range are never active together. Zero or one material enables it again.
            for(int j = 0; j < changeArr.length; j++){
                ChangeData changedata = changeArr[j];
                DynamicObjectCollection col = (DynamicObjectCollection)changedata.getNewValue();
                if(col != null && col.size() > 1){
                    this.getView().setEnable(Boolean.FALSE, new String[]{"materialto"});
                    this.getModel().setValue("materialto", null);
                }else{
                    this.getView().setEnable(Boolean.TRUE, new String[]{"materialto"});
                }
            }
        }
    }

    /**
     * Adds a single rule: "e_ratio" cells whose value is below 100 get the red foreground color,
     * and cells at 100 or above keep the default.
     */
    public void setCellStyleRules(List<CellStyleRule> cellStyleRules){
        CellStyleRule cellStyleRule = new CellStyleRule();
        cellStyleRule.setFieldKey("e_ratio");
        cellStyleRule.setForeColor("#FD6C6A");
        cellStyleRule.setDegree(100);
        cellStyleRule.setCondition("e_ratio < 100");
        cellStyleRules.add(cellStyleRule);
    }
}
