/*
 * Holds the values for a follow-up challenge request, built once from a received CRes, the UI
 * customization and caller-supplied identifiers. The constructor copies transaction and message
 * metadata from the CRes and records the screen size. It takes user responses from the
 * customization only when they are non-empty, and toString renders the fields as labeled text.
 */
package app.ui;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class StepUpRequest {
 public String threeDSServerTransID;
 private String acsTransID;
  public final String threeDSRequestorId;
  public final String sdkAppId;
 public String challengeCancel;
 public String challengeDataEntry;
 public String challengeHTMLDataEntry;
 private String challengeWindowSize;
 private String messageExtension;
 private String messageType;
 private String messageVersionOrigin;
 private String notificationURL;
 private String sdkTransID;
  public String messageSource;
  public  String resendChallenge;
  public boolean oobContinue;
  private String sdkCounterStoA;

  /**
   * Response fields whose customization value is null or empty stay null rather than becoming
   * empty strings.
   */
  public  StepUpRequest(CRes cRes, UiCustomization uiCustomization, String threeDSRequestorId, String sdkTransID, String threeDSServerTransID) {
   this.threeDSServerTransID = threeDSServerTransID;
   this.acsTransID = cRes.acsTransID;
   this.threeDSRequestorId = threeDSRequestorId;
   this.messageSource = cRes.messageSource;
   this.sdkAppId = sdkTransID;
   this.sdkTransID = sdkTransID;
      // Uses the metrics of the system resources rather than an activity's window, formatted as
      // width*height. For example, 1080 wide by 2400 high gives "1080*2400".
      DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
      this.challengeWindowSize =metrics.widthPixels+"*"+metrics.heightPixels;
     this.messageExtension = cRes.messageExtension;
     // The CRes messageVersion is stored here and printed by toString under the label
     // messageVersion.
     this.messageVersionOrigin =cRes.messageVersion;
     this.messageType =cRes.messageType;
     if(uiCustomization.challengeCancel!=null &&!uiCustomization.challengeCancel.equals("")) this.challengeCancel=uiCustomization.challengeCancel;
     if(uiCustomization.challengeDataEntry!=null && !uiCustomization.challengeDataEntry.equals("")) this.challengeDataEntry=uiCustomization.challengeDataEntry;
     if(uiCustomization.challengeHTMLDataEntry!=null && !uiCustomization.challengeHTMLDataEntry.equals("")) this.challengeHTMLDataEntry=uiCustomization.challengeHTMLDataEntry;
     // Copied unconditionally, so the customization's value is carried even when it is false.
     this.oobContinue=uiCustomization.oobContinue;
     if(uiCustomization.resendChallenge!=null && !uiCustomization.resendChallenge.equals("")) this.resendChallenge=uiCustomization.resendChallenge;
  }



 @Override
 public final java.lang.String toString() {
  // messageExtension is printed without quotes, unlike the other string fields.
  // threeDSRequestorId, sdkAppId and messageSource are left out.
  return "StepUpRequest{" +
          "threeDSServerTransID='" + threeDSServerTransID + '\'' +
          ", acsTransID='" + acsTransID + '\'' +
          ", challengeCancel='" + challengeCancel + '\'' +
          ", challengeDataEntry='" + challengeDataEntry + '\'' +
          ", challengeHTMLDataEntry='" + challengeHTMLDataEntry + '\'' +
          ", challengeWindowSize='" + challengeWindowSize + '\'' +
          ", messageExtension=" + messageExtension +
          ", messageType='" + messageType + '\'' +
          ", messageVersion='" + messageVersionOrigin + '\'' +
          ", notificationURL='" + notificationURL + '\'' +
          ", oobContinue='" + oobContinue + '\'' +
          ", resendChallenge='" + resendChallenge + '\'' +
          ", sdkTransID='" + sdkTransID + '\'' +
          ", sdkCounterStoA='" + sdkCounterStoA + '\'' +
          '}';
 }

}
