// Stand-in for the Baidu OCR SDK's IDCardResult (vendor SDK, not on Maven Central): the fields read off an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String idNumber;
    private String gender;
    private String ethnic;
    private String address;
    private String signDate;
    private String expiryDate;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getAddress() {
        return address;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
