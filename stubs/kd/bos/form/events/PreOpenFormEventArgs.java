// Host stand-in: a form about to open.
package kd.bos.form.events;

import kd.bos.form.FormShowParameter;

public record PreOpenFormEventArgs(FormShowParameter formShowParameter)
{
    public FormShowParameter getFormShowParameter(){ return this.formShowParameter; }
}
