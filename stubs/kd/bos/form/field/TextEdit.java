// Host stand-in: a clickable text field.
package kd.bos.form.field;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.form.FormView;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.ClickListener;

public class TextEdit extends Control
{
    private final List<ClickListener> clickListeners = new ArrayList<>();
    private LocaleString caption;

    public TextEdit(String key, FormView view){ super(key, view); }
    public void addClickListener(ClickListener listener){ this.clickListeners.add(listener); }
    public LocaleString getCaption(){ return this.caption; }
    public void setCaption(LocaleString caption){ this.caption = caption; }

    public void click(){
        BeforeClickEvent evt = new BeforeClickEvent(this);
        this.clickListeners.forEach(listener -> listener.beforeClick(evt));
    }
}
