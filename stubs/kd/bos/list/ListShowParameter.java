// Host stand-in: what a list form opens with.
package kd.bos.list;

import kd.bos.form.FormShowParameter;

public class ListShowParameter extends FormShowParameter
{
    private final ListFilterParameter listFilterParameter = new ListFilterParameter();
    private boolean f7ClickByFilter = true;

    public ListFilterParameter getListFilterParameter(){ return this.listFilterParameter; }
    public boolean isF7ClickByFilter(){ return this.f7ClickByFilter; }
    public void setF7ClickByFilter(boolean f7ClickByFilter){ this.f7ClickByFilter = f7ClickByFilter; }
}
