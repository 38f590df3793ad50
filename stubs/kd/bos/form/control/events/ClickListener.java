// Host stand-in: a click listener.
package kd.bos.form.control.events;

public interface ClickListener
{
    void beforeClick(BeforeClickEvent evt);
}
