// Host stand-in: a form's data model.
package kd.bos.entity.datamodel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.DataEntityProperty;
import kd.bos.dataentity.metadata.DataEntityType;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.orm.query.QFilter;
import kd.bos.report.plugin.AbstractReportFormPlugin;
import kd.bos.servicehelper.QueryServiceHelper;

public class DataModel
{
    private final String formId;
    private final Properties layout;
    private final AbstractReportFormPlugin plugin;
    private final Map<String, Object> values = new HashMap<>();

    public DataModel(String formId, Properties layout, AbstractReportFormPlugin plugin){
        this.formId = formId;
        this.layout = layout;
        this.plugin = plugin;
    }

    public DataEntityType getDataEntityType(){ return new DataEntityType(this.formId); }
    public Object getValue(String key){ return this.values.get(key); }
    public Map<String, Object> getValues(){ return this.values; }

    // A base data id becomes its row; multi base data objects become rows of fbasedataid and fbasedataid_id.
    public void setValue(String key, Object value){
        String[] field = this.layout.getProperty(key).split(",");
        // Only the id column is loaded for a base data value in this stub, while the platform
        // model loads the whole base data object.
        if("basedata".equals(field[0]) && value != null)
            value = QueryServiceHelper.queryOne(field[1], "id", new QFilter[]{new QFilter("id", "=", value)});
        else if("mulbasedata".equals(field[0])){
            DynamicObjectCollection rows = new DynamicObjectCollection();
            if(value != null)
                for(Object obj : (Collection<?>)value)
                    rows.add(new DynamicObject("fbasedataid", obj, "fbasedataid_id", ((DynamicObject)obj).getPkValue()));
            value = rows;
        }
        this.values.put(key, value);
        this.plugin.propertyChanged(new PropertyChangedArgs(new DataEntityProperty(key), new ChangeData[]{new ChangeData(value)}));
    }
}
