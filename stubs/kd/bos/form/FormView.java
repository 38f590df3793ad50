// Host stand-in: an open form, built from its layout.
package kd.bos.form;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.control.Control;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.ComboItem;
import kd.bos.form.field.MulComboEdit;
import kd.bos.form.field.TextEdit;
import kd.bos.report.ReportList;
import kd.bos.report.plugin.AbstractReportFormPlugin;

public class FormView
{
    private final FormShowParameter formShowParameter = new FormShowParameter();
    private final Map<String, Control> controls = new HashMap<>();
    private final Map<String, Boolean> visible = new HashMap<>();
    private final Map<String, Boolean> enable = new HashMap<>();
    private final List<String> tips = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<FormShowParameter> shownForms = new ArrayList<>();
    private AbstractReportFormPlugin plugin;
    private DataModel model;

    // Builds the form from its layout "<formId>.properties" and raises the opening events in the host's order.
    public static FormView open(String formId, String appId, Map<String, Object> customParams){
        FormView view = new FormView();
        Properties layout = new Properties();
        try(InputStream in = FormView.class.getResourceAsStream("/" + formId + ".properties")){
            layout.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            view.plugin = (AbstractReportFormPlugin)Class.forName((String)layout.remove("plugin")).getConstructor().newInstance();
        }catch(IOException | ReflectiveOperationException e){
            throw new IllegalStateException(e);
        }
        view.plugin.setView(view);
        view.model = new DataModel(formId, layout, view.plugin);
        for(String key : layout.stringPropertyNames())
            view.controls.put(key, view.createControl(key, layout.getProperty(key).split(",")));
        view.formShowParameter.setFormId(formId);
        view.formShowParameter.setAppId(appId);
        view.formShowParameter.getCustomParams().putAll(customParams);
        view.plugin.preOpenForm(new PreOpenFormEventArgs(view.formShowParameter));
        EventObject e = new EventObject(view);
        view.plugin.registerListener(e);
        view.plugin.afterCreateNewData(e);
        view.plugin.afterBindData(e);
        return view;
    }

    private Control createControl(String key, String[] field){
        if("text".equals(field[0]))
            return new TextEdit(key, this);
        if(field[0].endsWith("basedata"))
            return new BasedataEdit(key, this, field[1]);
        if("reportlist".equals(field[0]))
            return new ReportList(key, this, Arrays.asList(field).subList(1, field.length));
        if(!"mulcombo".equals(field[0]))
            return new Control(key, this);
        List<ComboItem> items = new ArrayList<>();
        for(int i = 1; i < field.length; i++){
            ComboItem item = new ComboItem();
            item.setValue(field[i].split(":")[0]);
            item.setCaption(new LocaleString(field[i].split(":")[1]));
            items.add(item);
        }
        return new MulComboEdit(key, this, items);
    }

    // Null when the plug-in stops the query.
    public ReportQueryParam query(){
        ReportQueryParam queryParam = new ReportQueryParam(new FilterInfo(this.model.getValues()), new HashMap<>());
        if(!this.plugin.verifyQuery(queryParam))
            return null;
        this.plugin.beforeQuery(queryParam);
        return queryParam;
    }

    public void closeForm(Object returnData){
        CloseCallBack callBack = this.shownForms.get(this.shownForms.size() - 1).getCloseCallBack();
        callBack.getPlugin().closedCallBack(new ClosedCallBackEvent(callBack.getActionId(), returnData));
    }

    public void setVisible(Boolean visible, String... keys){ for(String key : keys) this.visible.put(key, visible); }
    public void setEnable(Boolean enable, String... keys){ for(String key : keys) this.enable.put(key, enable); }
    public boolean isVisible(String key){ return this.visible.getOrDefault(key, true); }
    public boolean isEnable(String key){ return this.enable.getOrDefault(key, true); }
    public void showTipNotification(String tip){ this.tips.add(tip); }
    /**
     * The message type is ignored and the text is only recorded, where the platform shows a
     * message box of that type.
     */
    public void showMessage(String message, String detail, MessageTypes type){ this.messages.add(message + "\n" + detail); }
    public void showForm(FormShowParameter parameter){ this.shownForms.add(parameter); }
    public List<String> getTips(){ return this.tips; }
    public List<String> getMessages(){ return this.messages; }
    public List<FormShowParameter> getShownForms(){ return this.shownForms; }
    public FormShowParameter getFormShowParameter(){ return this.formShowParameter; }
    public AbstractReportFormPlugin getPlugin(){ return this.plugin; }
    public DataModel getModel(){ return this.model; }
    public Control getControl(String key){ return this.controls.get(key); }
}
