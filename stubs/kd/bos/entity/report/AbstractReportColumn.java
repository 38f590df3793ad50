// Host stand-in: a report column or group.
package kd.bos.entity.report;

public abstract class AbstractReportColumn
{
}
