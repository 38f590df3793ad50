// Host stand-in: a form control.
package kd.bos.form.control;

import kd.bos.form.FormView;

public class Control
{
    protected final String key;
    protected final FormView view;

    public Control(String key, FormView view){
        this.key = key;
        this.view = view;
    }

    public String getKey(){ return this.key; }
}
