/*
 * Plain holder taken by DeviceApi.saveTransInfo, carrying the batch number, flow number and serial
 * number as strings. Each has an unchecked getter and setter, and any value never set reads null.
 */
package app.device.model;

/**
 * Batch and flow numbers stored on the reader, with its serial number.
 */
public class TransInfo {
    private String batchNo;
    private String flowNo;
    private String serialNumber;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
