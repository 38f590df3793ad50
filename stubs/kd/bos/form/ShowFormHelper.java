// Host stand-in: list form parameters.
package kd.bos.form;

import kd.bos.list.ListShowParameter;

public class ShowFormHelper
{
    public static ListShowParameter createShowListForm(String formId, boolean isMultiSelect){
        // isMultiSelect is ignored here; the platform helper applies it.
        ListShowParameter parameter = new ListShowParameter();
        parameter.setFormId(formId);
        return parameter;
    }
}
