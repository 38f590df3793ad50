// Host stand-in: message kinds.
package kd.bos.form;

public enum MessageTypes
{
    Default
}
