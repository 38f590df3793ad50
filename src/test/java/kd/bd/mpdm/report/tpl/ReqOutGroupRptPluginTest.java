/*
 * JUnit tests that open three report views for each test instance. User 3 has no granted org, user
 * 1 works in the pom app, and user 2 works in the om app with order=om_mftorder. They check
 * captions, defaults, control states, F7 filters, linked values, query checks, columns and the
 * order link against the rows fill seeds. JUnit 5 creates a new instance for each test method, so
 * every test gets freshly seeded rows and new views. Changes one test makes, such as deleting an
 * order, don't reach the others.
 */
package kd.bd.mpdm.report.tpl;

import static kd.bd.mpdm.report.tpl.ReqOutGroupRptExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.FormView;
import kd.bos.list.ListShowParameter;
import kd.bos.servicehelper.QueryServiceHelper;

class ReqOutGroupRptPluginTest
{
    {
        // Instance initializers run in textual order, so this block fills the rows before the view
        // fields below are opened.
        fill();
    }

    /**
     * The opens run in this order, so the static RequestContext ends up with user 2 and org 100.
     */
    private final FormView noOrg = open(3, 100, "pom", Map.of());
    private final FormView production = open(1, 100, "pom", Map.of());
    private final FormView outsourcing = open(2, 100, "om", Map.of("order", "om_mftorder"));

    @Test
    void captionFollowsApp(){
        assertEquals("生产领料汇总表 委外领料汇总表", production.getFormShowParameter().getCaption() + " " + outsourcing.getFormShowParameter().getCaption());
    }

    @Test
    void defaultOrgAndDates(){
        // User 2 keeps org 100, and with org 999, which is not seeded, still gets 100. User 1, not
        // granted 100, gets 200, and user 3 gets null.
        assertEquals("{id=100} {id=100} {id=200} null", outsourcing.getModel().getValue("org") + " " + open(2, 999, "om", Map.of()).getModel().getValue("org")
                + " " + production.getModel().getValue("org") + " " + noOrg.getModel().getValue("org"));
        DataModel model = production.getModel();
        Date begin = (Date)model.getValue("begintime");
        // %td formats the day of month, so the start date is expected on the first.
        assertEquals("01", String.format("%td", begin));
        // The end is expected a whole number of days after the start, give or take under one
        // second.
        assertTrue((((Date)model.getValue("endtime")).getTime() - begin.getTime()) % 86400000 < 1000);
        assertEquals(begin, model.getValue("finishbegin"));
    }

    @Test
    void lookFollowsOrderType(){
        // The production combo has no C item and hides E, G and H, and supplier and purchase are
        // hidden; the om view shows them all.
        assertEquals("生产工单（从） 生产工单（至） false false ABDE-FG-H-", look(production));
        assertEquals("委外工单（从） 委外工单（至） true true ABCDEFGH", look(outsourcing));
    }

    @Test
    void pickOrderNumber(){
        // Org 200 holds MO-2 and MO-3, and the test expects MO-3. Closing without a pick leaves
        // it, and org 100 in the om view gives OM-1.
        assertEquals("MO-3 MO-3 OM-1", pickOrder(production, "orderto", true) + " " + pickOrder(production, "orderto", false) + " " + pickOrder(outsourcing, "order", true));
    }

    @Test
    void withoutOrgOnlyOrgF7Opens(){
        // The order click shows no list either, since the shown forms stay empty below.
        text(noOrg, "order").click();
        assertEquals("null null null []", f7(noOrg, "producedept") + " " + f7(noOrg, "transactproduct") + " " + f7(noOrg, "biztype") + " " + noOrg.getShownForms());
        // Index 3 is the fourth tip, counted from when the view opened.
        assertEquals("请先录入生产组织。", noOrg.getTips().get(3));
        assertNotNull(f7(noOrg, "org"));
    }

    @Test
    void orgF7OffersPermittedOrgs(){
        assertEquals("[100, 200, 300] {}", offeredIds(outsourcing, "org") + " " + lastShown(outsourcing).getCustomParams());
        // A new open makes user 1 the current context again, which the shared production view lost
        // when the om view opened after it.
        FormView view = open(1, 100, "pom", Map.of());
        assertEquals("[200, 300] {isIncludeAllSub=true}", offeredIds(view, "org") + " " + lastShown(view).getCustomParams());
    }

    @Test
    void departmentF7FromWorkshopsElseOrgRelations(){
        // Org 100 takes the workshop org of its status C setup; org 200 has no setup and takes the
        // admin org linked to it.
        assertEquals("[1001] [2001]", offeredIds(outsourcing, "producedept") + " " + offeredIds(production, "producedept"));
    }

    @Test
    void productAndBiztypeF7sFollowDomain(){
        // Domain 3 gives products 51 to 53 and types 41 and 42; domain 5 gives product 54 and type
        // 43.
        assertEquals("[51, 52, 53] false [41, 42] [54] [43]", offeredIds(production, "transactproduct") + " " + ((ListShowParameter)lastShown(production)).isF7ClickByFilter()
                + " " + offeredIds(production, "biztype") + " " + offeredIds(outsourcing, "transactproduct") + " " + offeredIds(outsourcing, "biztype"));
        // subList(1, 2) picks type 42, the type of product 53 only.
        production.getModel().setValue("biztype", QueryServiceHelper.rows("mpdm_transactiontype").subList(1, 2));
        assertEquals(List.of(53L), offeredIds(production, "transactproduct"));
    }

    @Test
    void productsSetBiztype(){
        DataModel model = production.getModel();
        model.setValue("transactproduct", QueryServiceHelper.rows("mpdm_transactproduct").subList(0, 3));
        Object biztype = model.getValue("biztype");
        // Sorted, because the order isn't asserted; 41 appears once although two products carry
        // it.
        assertEquals(List.of(41L, 42L), ids(biztype, "fbasedataid_id").stream().sorted().toList());
        model.setValue("transactproduct", null);
        // assertSame checks that clearing the products leaves the very same biztype value in
        // place.
        assertSame(biztype, model.getValue("biztype"));
    }

    @Test
    void severalMaterialsClearMaterialto(){
        assertEquals("false null true {id=62}", materials(production, 2) + " " + materials(production, 1));
    }

    @Test
    void queryCheck(){
        String title = "请完善查询条件\n";
        assertEquals(title + "生产组织不能为空 \n计划开工日期不能为空 \n业务状态不能为空 \n计划状态不能为空 \n任务状态不能为空 \n汇总维度不能为空 \n",
                query(production, "org", null, "endtime", null));
        Object begin = outsourcing.getModel().getValue("begintime");
        // Once the checks pass, only the order entry opened with remains in the custom parameters.
        assertEquals("{order=om_mftorder}", query(outsourcing, "bizstatus", "A", "planstatus", "A", "taskstatus", "A", "grouptype", "A"));
        // Values persist in the view between query calls, so each line builds on the one before.
        assertEquals(title + "最晚计划完工日期不能早于最晚计划开工日期 \n", query(outsourcing, "finishbegin", null, "finishend", begin));
        // new Date(0) is the epoch, before the default start.
        assertEquals(title + "最早计划完工日期不能早于最早计划开工日期 \n", query(outsourcing, "finishbegin", new Date(0), "finishend", null));
    }

    @Test
    void sortAndStyleColumns(){
        assertEquals("e_order e_reqqty e_outqty e_ratio e_ratio e_ratio < 100 #FD6C6A", columns(production));
    }

    @Test
    void orderLinkOpensOrder(){
        assertEquals("om_mftorder 22 MainNewTabPage []", openOrder(outsourcing, "OM-2"));
        // Index 1 is OM-2, id 22.
        QueryServiceHelper.rows("om_mftorder").remove(1);
        assertEquals("om_mftorder 22 MainNewTabPage [工单数据已被删除,请重新查询。]", openOrder(outsourcing, "OM-2"));
        // Still one form: the click on the deleted order shows none and only adds the tip.
        assertEquals(1, outsourcing.getShownForms().size());
    }
}
