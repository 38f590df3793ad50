// Host stand-in: a multi combo field.
package kd.bos.form.field;

import java.util.List;

import kd.bos.form.FormView;
import kd.bos.form.control.Control;

public class MulComboEdit extends Control
{
    private List<ComboItem> comboItems;

    public MulComboEdit(String key, FormView view, List<ComboItem> comboItems){
        super(key, view);
        this.comboItems = comboItems;
    }

    public List<ComboItem> getComboItems(){ return this.comboItems; }
    public void setComboItems(List<ComboItem> comboItems){ this.comboItems = comboItems; }
}
