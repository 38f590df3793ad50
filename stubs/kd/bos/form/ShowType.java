// Host stand-in: ways a form opens.
package kd.bos.form;

public enum ShowType
{
    MainNewTabPage
}
