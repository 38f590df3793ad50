// Host stand-in: a caption text.
package kd.bos.dataentity.entity;

public record LocaleString(String text)
{
    public String toString(){ return this.text; }
}
