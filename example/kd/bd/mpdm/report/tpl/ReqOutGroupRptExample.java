/*
 * Seeds QueryServiceHelper with orgs, orders, workshop setups, transaction types, products and
 * materials, and grants org permissions per user. It then opens the report form
 * mpdm_reqoutgrouprpt as a given user and org, and works it through its controls. Helpers click
 * order fields, open F7 lists and run each list's QFilters against the seeded rows to see which
 * ids it lets through. They also set model values, call query and click the order hyperlink, and
 * each result comes back as text. main runs drive for a pom view as user 1, then for an om view as
 * user 2 with order=om_mftorder, then opens as user 3, who has no granted org. Views share the
 * static RequestContext and the seeded rows, so fill comes before any open, and drive deletes an
 * order only as its last step.
 */
package kd.bd.mpdm.report.tpl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.MulComboEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.report.ReportList;
import kd.bos.report.events.CellStyleRule;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

// Does the host's part: fills the stand-in store, opens the report both ways and drives each job.
public class ReqOutGroupRptExample
{
    /**
     * Sets id after the pairs, so id is the last key in the row's LinkedHashMap: row(11, "billno",
     * "MO-1") prints as {billno=MO-1, id=11}, while row(100) prints as {id=100}.
     */
    static DynamicObject row(long id, Object... values){
        DynamicObject row = new DynamicObject(values);
        row.set("id", id);
        return row;
    }

    /**
     * Appends to the list QueryServiceHelper.rows returns for the entity name; List.of throws on a
     * null row.
     */
    static void add(String entity, DynamicObject... rows){
        QueryServiceHelper.rows(entity).addAll(List.of(rows));
    }

    // Orgs 100, 200, 300: user 1 may use 200 and 300, user 2 all, user 3 none.
    static void fill(){
        QueryServiceHelper.clear();
        add("bos_org", row(100), row(200), row(300));
        add("pom_mftorder", row(11, "billno", "MO-1", "org", 100L, "billstatus", "C"), row(12, "billno", "MO-2", "org", 200L, "billstatus", "A"),
                row(13, "billno", "MO-3", "org", 200L, "billstatus", "C"));
        add("om_mftorder", row(21, "billno", "OM-1", "org", 100L, "billstatus", "C"), row(22, "billno", "OM-2", "org", 100L, "billstatus", "B"));
        // Both setups belong to org 100 and differ only in status; the test expects org 100 to
        // offer workshop org 1001 alone, the one with status C.
        add("mpdm_workshopsetup", row(31, "createorg", 100L, "workshoporg", 1001L, "status", "C", "enable", "1"),
                row(32, "createorg", 100L, "workshoporg", 1002L, "status", "A", "enable", "1"));
        add("bos_adminorg", row(1001), row(1002), row(2001));
        // Org 200 gets admin org 2001 this way; the test expects a view on org 200 to offer
        // department 2001 here rather than a workshop org.
        OrgUnitServiceHelper.putToOrgs("15", "01", 200, List.of(2001L));
        DynamicObject[] types = {row(41, "domain", "3"), row(42, "domain", "3"), row(43, "domain", "5")};
        add("mpdm_transactiontype", types);
        // Products 51 and 52 have type 41, 53 has 42, 54 has 43.
        for(int i = 0; i < 4; i++){
            // Math.max keeps index 0 for i = 0 and i = 1, so types go 41, 41, 42, 43 for products
            // 51 to 54.
            DynamicObject type = types[Math.max(0, i - 1)];
            // The nested transactproduct row repeats the type's domain, so a dotted read such as
            // get("transactproduct.domain") reaches it through DynamicObject.get.
            add("mpdm_transactproduct", row(51 + i, "transactproduct", row(51 + i, "domain", type.get("domain")), "transactiontype", type));
        }
        add("bd_material", row(61), row(62));
        PermissionServiceHelper.grantOrgs(1, List.of(200L, 300L));
        PermissionServiceHelper.grantOrgs(2, List.of(100L, 200L, 300L));
    }

    static FormView open(long userId, long orgId, String appId, Map<String, Object> customParams){
        // Set first, because FormView.open raises preOpenForm, registerListener,
        // afterCreateNewData and afterBindData before it returns. The context is static, so the
        // latest open replaces the user and org for every earlier view.
        RequestContext.set(new RequestContext(userId, orgId));
        return FormView.open("mpdm_reqoutgrouprpt", appId, customParams);
    }

    static TextEdit text(FormView view, String key){
        return (TextEdit)view.getControl(key);
    }

    /**
     * openF7 returns null when a beforeF7Select listener cancels. Otherwise it also appends the
     * list to the view's shown forms, so lastShown gives it afterwards.
     */
    static ListShowParameter f7(FormView view, String key){
        return ((BasedataEdit)view.getControl(key)).openF7();
    }

    /**
     * Throws IndexOutOfBoundsException when the view has shown nothing yet.
     */
    static FormShowParameter lastShown(FormView view){
        return view.getShownForms().get(view.getShownForms().size() - 1);
    }

    // The rows of the store that a list lets through.
    static List<DynamicObject> offered(FormShowParameter list){
        // Selects only id, with the list's own filters; a cancelled F7 passes null here and ends
        // in a NullPointerException.
        return QueryServiceHelper.query(list.getFormId(), "id", ((ListShowParameter)list).getListFilterParameter().getQFilters().toArray(new QFilter[0]));
    }

    /**
     * The cast is unchecked: rows must be a List of DynamicObject. For a mulbasedata value, key
     * fbasedataid_id gives the ids that DataModel.setValue stored.
     */
    static List<Object> ids(Object rows, String key){
        return ((List<DynamicObject>)rows).stream().map(row -> row.get(key)).collect(Collectors.toList());
    }

    static List<Object> offeredIds(FormView view, String key){
        return ids(offered(f7(view, key)), "id");
    }

    /**
     * Combo values are joined with no separator, and a hidden item gets a trailing "-".
     * "ABDE-FG-H-" therefore reads as A, B and D shown, E hidden, F shown, G and H hidden, and no
     * C item at all. isVisible is true for keys never set.
     */
    static String look(FormView view){
        return text(view, "order").getCaption() + " " + text(view, "orderto").getCaption() + " " + view.isVisible("supplier") + " " + view.isVisible("purchase") + " "
                + ((MulComboEdit)view.getControl("grouptype")).getComboItems().stream().map(item -> item.getValue() + (item.isItemVisible() ? "" : "-")).collect(Collectors.joining());
    }

    // Clicks an order field, picks the first order offered or none, and gives the field's value.
    static Object pickOrder(FormView view, String key, boolean pick){
        // The click is expected to show an order list, which lastShown then returns.
        text(view, key).click();
        ListSelectedRowCollection picked = new ListSelectedRowCollection();
        // get(0) needs at least one offered order even when pick is false, because the selection
        // is built either way.
        picked.add(new ListSelectedRow(offered(lastShown(view)).get(0).getString("billno")));
        // closeForm hands the selection, or null, to the close callback of the last shown form.
        // With null the field keeps its earlier value: the test reads MO-3 twice.
        view.closeForm(pick ? picked : null);
        return view.getModel().getValue(key);
    }

    static String materials(FormView view, int count){
        // Set before material so the material change can act on it. With two materials the test
        // reads "false null", with one "true {id=62}", because setValue turns id 62 into its row.
        view.getModel().setValue("materialto", 62L);
        view.getModel().setValue("material", QueryServiceHelper.rows("bd_material").subList(0, count));
        return view.isEnable("materialto") + " " + view.getModel().getValue("materialto");
    }

    // Sets the values and asks for the report: the message shown, or the query's custom parameters.
    static String query(FormView view, Object... keysAndValues){
        // Pairs are set in order, and each setValue fires propertyChanged, so a later value can
        // see what an earlier one changed; values stay in the model for later calls.
        for(int i = 0; i < keysAndValues.length; i += 2)
            view.getModel().setValue((String)keysAndValues[i], keysAndValues[i + 1]);
        // The count before the query picks out the message it adds. If query returns null without
        // adding one, get(shown) throws.
        int shown = view.getMessages().size();
        ReportQueryParam queryParam = view.query();
        // On success, gives the custom parameter map, for example {order=om_mftorder}.
        return queryParam == null ? view.getMessages().get(shown) : queryParam.getCustomParam().toString();
    }

    /**
     * Names of sortable columns, each followed by a space, then the first cell style rule's key,
     * condition and colour, for example "e_order e_reqqty e_outqty e_ratio e_ratio < 100 #FD6C6A".
     */
    static String columns(FormView view){
        ReportList report = (ReportList)view.getControl("reportlistap");
        CellStyleRule rule = report.cellStyleRules().get(0);
        return report.sortAndFilter().stream().filter(column -> column.isSort()).map(column -> column.getColumnName() + " ").collect(Collectors.joining())
                + rule.getFieldKey() + " " + rule.getCondition() + " " + rule.getForeColor();
    }

    static String openOrder(FormView view, String billNo){
        ((ReportList)view.getControl("reportlistap")).hyperLinkClick("e_order", new DynamicObject("e_order", billNo));
        // When the click shows no new form, lastShown still reports the form from an earlier
        // click, and only the tips change.
        return lastShown(view).getFormId() + " " + lastShown(view).getPkId() + " " + lastShown(view).getOpenStyle().getShowType() + " " + view.getTips();
    }

    public static void main(String[] args){
        fill();
        drive(open(1, 100, "pom", Map.of()));
        drive(open(2, 100, "om", Map.of("order", "om_mftorder")));
        // User 3 has no granted org, so this view shows how the form behaves without one.
        FormView view = open(3, 100, "pom", Map.of());
        text(view, "order").click();
        System.out.println("no org: " + view.getModel().getValue("org") + " " + view.getShownForms() + " " + f7(view, "producedept") + " " + view.getTips());
    }

    /**
     * Step order matters: the order picked first is reused at the end. Products are set before
     * being cleared, and the order row is deleted last because that changes the shared rows.
     */
    private static void drive(FormView view){
        DataModel model = view.getModel();
        System.out.println("\ncaption: " + view.getFormShowParameter().getCaption() + "\ndefaults: " + model.getValues() + "\nlook: " + look(view)
                + "\norders: " + pickOrder(view, "order", true) + " " + pickOrder(view, "orderto", false));
        for(String key : List.of("org", "producedept", "biztype", "transactproduct"))
            System.out.println("F7 " + key + " " + offeredIds(view, key) + " " + lastShown(view).getCustomParams() + " " + ((ListShowParameter)lastShown(view)).isF7ClickByFilter());
        // Sets every offered product at once; the test expects this to fill biztype with their
        // transaction types.
        model.setValue("transactproduct", offered(f7(view, "transactproduct")));
        System.out.println("products set biztype: " + ids(model.getValue("biztype"), "fbasedataid_id") + " " + offeredIds(view, "transactproduct"));
        // The test expects biztype to keep its value when the products are cleared.
        model.setValue("transactproduct", null);
        // The first query moves finishend to the start date, and the second restores the end date
        // and fills every status and the grouping dimension.
        System.out.println("cleared: " + ids(model.getValue("biztype"), "fbasedataid_id") + "\nmaterialto: " + materials(view, 2) + ", " + materials(view, 1)
                + "\nquery: " + query(view, "finishend", model.getValue("begintime"))
                + "query: " + query(view, "finishend", model.getValue("endtime"), "bizstatus", "A", "planstatus", "A", "taskstatus", "A", "grouptype", "A")
                + "\ncolumns: " + columns(view));
        // Must be read before the deletion below, which relies on the order form the first click
        // opened.
        String order = model.getValue("order").toString();
        System.out.println("open order: " + openOrder(view, order));
        // Removes the order the first click opened, by its bill number, from the rows of that
        // form's entity, so the second click finds none.
        QueryServiceHelper.rows(lastShown(view).getFormId()).removeIf(row -> row.get("billno").equals(order));
        System.out.println("open order: " + openOrder(view, order));
    }
}
