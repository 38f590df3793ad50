// Host stand-in: where a form opens.
package kd.bos.form;

public class OpenStyle
{
    private ShowType showType;

    public ShowType getShowType(){ return this.showType; }
    public void setShowType(ShowType showType){ this.showType = showType; }
}
