// Host stand-in: a base data field and its F7.
package kd.bos.form.field;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.metadata.DataEntityProperty;
import kd.bos.form.FormView;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.control.Control;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.list.ListShowParameter;

public class BasedataEdit extends Control
{
    private final List<BeforeF7SelectListener> listeners = new ArrayList<>();
    private final String entity;

    public BasedataEdit(String key, FormView view, String entity){
        super(key, view);
        this.entity = entity;
    }

    public void addBeforeF7SelectListener(BeforeF7SelectListener listener){ this.listeners.add(listener); }

    public ListShowParameter openF7(){
        ListShowParameter parameter = ShowFormHelper.createShowListForm(this.entity, false);
        BeforeF7SelectEvent evt = new BeforeF7SelectEvent(new DataEntityProperty(this.key), parameter);
        this.listeners.forEach(listener -> listener.beforeF7Select(evt));
        if(evt.isCancel())
            return null;
        this.view.showForm(parameter);
        return parameter;
    }
}
