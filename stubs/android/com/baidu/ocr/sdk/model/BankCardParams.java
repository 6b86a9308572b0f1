// Stand-in for the Baidu OCR SDK's BankCardParams (vendor SDK, not on Maven Central): what a bank-card recognition is asked with.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
