// Stand-in for the Baidu OCR SDK's AccessToken (vendor SDK, not on Maven Central): the token the service grants for an API key.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
