// Host stand-in: what a form opens with.
package kd.bos.form;

import java.util.HashMap;
import java.util.Map;

public class FormShowParameter
{
    private String formId;
    private String appId;
    private String caption;
    private Object pkId;
    private CloseCallBack closeCallBack;
    private final Map<String, Object> customParams = new HashMap<>();
    private final OpenStyle openStyle = new OpenStyle();

    public static FormShowParameter createFormShowParameter(Map<String, Object> map){
        FormShowParameter parameter = new FormShowParameter();
        parameter.setFormId((String)map.get("formId"));
        parameter.pkId = map.get("pkId");
        return parameter;
    }

    public String getFormId(){ return this.formId; }
    public void setFormId(String formId){ this.formId = formId; }
    public String getAppId(){ return this.appId; }
    public void setAppId(String appId){ this.appId = appId; }
    public String getCaption(){ return this.caption; }
    public void setCaption(String caption){ this.caption = caption; }
    public Object getPkId(){ return this.pkId; }
    public CloseCallBack getCloseCallBack(){ return this.closeCallBack; }
    public void setCloseCallBack(CloseCallBack closeCallBack){ this.closeCallBack = closeCallBack; }
    public Map<String, Object> getCustomParams(){ return this.customParams; }
    public void setCustomParam(String key, Object value){ this.customParams.put(key, value); }
    public OpenStyle getOpenStyle(){ return this.openStyle; }
}
