package device.model;

/**
 * 校时配置项
 */
public class TimeData {

    /**
     * 时间戳
     */
    public long timeMillis;
    /**
     * 时间文本
     */
    public String timeText;
}
