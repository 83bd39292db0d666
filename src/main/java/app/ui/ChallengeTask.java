/*
 * Builds a challenge request from ChallengeParameters and encrypts it as a compact JWE with the
 * session key. It posts the result on a background thread to the ACS URL held by SdkSession. The
 * reply becomes either a decrypted CRes handed to ChallengeCallback.onCres, or an error or timeout
 * event. The constructor does all message building and encryption, so doInBackground only sends
 * bytes and checks the answer. The shared SdkSession counter ties these steps together: the
 * constructor reads it into sdkCounterStoA, encryptJwe advances it by one after encrypting, and
 * the reply check expects the ACS to echo the value before that increment.
 */
package app.ui;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.ParseException;
import java.util.Arrays;

import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits a Creq to the ACS.
 */
public final class ChallengeTask extends AsyncTask<Void, Void, Void> {

    /**
     * Compact JWE bytes produced by the constructor; null when encryption failed, which
     * doInBackground treats as nothing to send.
     */
    private byte[] mEncryptedCreq;
    private ChallengeCallback mClientSideCallback;
    /**
     * Kept so onPreExecute and doInBackground can check challengeCancel for the cancel path.
     */
    private ChallengeParameters mChallengeParameters;
    private String mAcsUrl;
    /**
     * Transaction IDs copied at construction; the CRes must carry matching values, and errors
     * raised before a CRes is parsed use these.
     */
    private String mThreeDsServerTransId;
    private String mSdkTransId;
    private String mAcsTransId;
    /**
     * Session key read at construction; its first 16 encoded bytes go to encryption and bytes 16
     * to 31 to decryption.
     */
    private SecretKey mSdkKey;
    /**
     * Singleton session whose counter is read here and advanced by encryptJwe.
     */
    private SdkSession mSdkSession = SdkSession.getInstance();
    private AppLogger mLogger = AppLogger.getInstance();

    /**
     * Fills the message fields and encrypts at once, so changing challengeParameters afterwards
     * does not change what is sent. JSONException comes only from the put calls, because
     * encryptJwe catches its own failures.
     */
    public ChallengeTask(ChallengeCallback clientSideCallback, ChallengeParameters challengeParameters)
            throws JSONException {

        mChallengeParameters = challengeParameters;
        mClientSideCallback = clientSideCallback;

        int tempCounter = mSdkSession.counter;
        // Left-pads the counter to three digits by prefixing two zeros and keeping the last three
        // characters: counter 7 gives "007", 12 gives "0012" then "012", and 123 gives "00123"
        // then "123".
        String counterAtoS = "00" + String.valueOf(tempCounter);
        // The padded value is also written back into the caller's ChallengeParameters, not just
        // into the JSON.
        challengeParameters.sdkCounterStoA = counterAtoS.substring(counterAtoS.length() - 3);
        // acsInfo must be set on the session before construction; a null acsInfo throws
        // NullPointerException here, uncaught by the constructor.
        mAcsUrl = mSdkSession.acsInfo.url;
        mSdkKey = mSdkSession.sdkKey;
        mThreeDsServerTransId = challengeParameters.threeDsServerTransId;
        mSdkTransId = challengeParameters.sdkTransId;
        mAcsTransId = challengeParameters.acsTransId;

        // With org.json, put with a null value removes the key, so null parameters are left out of
        // the request instead of being sent as null.
        JSONObject challengeJson = new JSONObject();
        challengeJson.put("threeDSServerTransID", challengeParameters.threeDsServerTransId);
        challengeJson.put("acsTransID", challengeParameters.acsTransId);
        challengeJson.put("messageExtension", challengeParameters.messageExtension);
        challengeJson.put("messageType", challengeParameters.messageType);
        challengeJson.put("messageVersion", challengeParameters.messageVersion);
        challengeJson.put("sdkTransID", challengeParameters.sdkTransId);
        challengeJson.put("sdkCounterStoA", challengeParameters.sdkCounterStoA);
        challengeJson.put("challengeWindowSize", challengeParameters.challengeWindowSize);
        challengeJson.put("notificationURL", challengeParameters.notificationUrl);

        // Optional fields are added only when non-null and non-empty, so an empty string is
        // omitted rather than sent blank.
        if (challengeParameters.challengeCancel != null
                && !challengeParameters.challengeCancel.equalsIgnoreCase("")) {
            challengeJson.put("challengeCancel", challengeParameters.challengeCancel);
        }

        if (challengeParameters.resendChallenge != null
                && !challengeParameters.resendChallenge.equalsIgnoreCase("")) {
            challengeJson.put("resendChallenge", challengeParameters.resendChallenge);
        }

        // The uiType code picks the entry field: code 04 sends oobContinue, code 05 sends
        // challengeHTMLDataEntry, and any other code sends challengeDataEntry, so exactly one of
        // the three is added. uiType and its code must be non-null.
        if (!challengeParameters.uiType.code.equalsIgnoreCase("04")
                && !challengeParameters.uiType.code.equalsIgnoreCase("05")) {
            challengeJson.put("challengeDataEntry", challengeParameters.challengeDataEntry);
        }

        if (challengeParameters.uiType.code.equalsIgnoreCase("05")) {
            challengeJson.put("challengeHTMLDataEntry", challengeParameters.challengeHtmlDataEntry);
        }

        if (challengeParameters.uiType.code.equalsIgnoreCase("04")) {
            challengeJson.put("oobContinue", challengeParameters.oobContinue);
        }

        // Encrypt CReq in JWE format.
        mEncryptedCreq = encryptJwe(challengeJson);
    }

    /**
     * Runs on the UI thread before doInBackground; a request with challengeCancel 01 dispatches
     * START here, and doInBackground later returns without reading the reply.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mChallengeParameters.challengeCancel != null &&
                mChallengeParameters.challengeCancel.equalsIgnoreCase("01")) {
            mClientSideCallback.dispatch(ChallengeEvent.START, null);
        }
    }

    /**
     * Sends only when the CReq was encrypted and the URL is non-empty. There is no onPostExecute,
     * so every callback and event is dispatched directly from this worker thread.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        if (mEncryptedCreq != null && mAcsUrl != null && !mAcsUrl.isEmpty()) {
            HttpURLConnection httpConn = null;
            BufferedReader in = null;
            try {
                URL url = new URL(mAcsUrl);
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setRequestMethod("POST");
                httpConn.setRequestProperty(
                        "Content-Type", "application/jose;charset=utf-8");
                httpConn.setRequestProperty("Accept", "application/jose");
                httpConn.setRequestProperty("charset", "UTF-8");
                // Only a read timeout is set; a read longer than SdkSession.readTimeout raises
                // SocketTimeoutException, which becomes a 402 timeout below.
                httpConn.setReadTimeout(SdkSession.readTimeout);
                // The body is the raw compact JWE bytes, matching the application/jose content
                // type.
                DataOutputStream wr = new DataOutputStream(httpConn.getOutputStream());
                wr.write(mEncryptedCreq);
                wr.flush();
                // getResponseCode blocks until the ACS answers, so even a cancel request waits for
                // the full round trip.
                int hcResponse = httpConn.getResponseCode();
                // For a cancel request the reply is ignored entirely, whatever its status, and the
                // "Challenge Task finished" log is skipped.
                if (mChallengeParameters.challengeCancel != null
                        && mChallengeParameters.challengeCancel.equalsIgnoreCase("01")) {
                    return null;
                }
                // Any status other than 200 is reported as error 101 through sendCresError.
                if (hcResponse == HttpURLConnection.HTTP_OK) {
                    in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
                    String line;
                    StringBuilder response = new StringBuilder();
                    // Lines are re-joined with a newline after each, so the text ends with a line
                    // break that decryptCres removes with trim.
                    while ((line = in.readLine()) != null) {
                        response.append(line);
                        response.append("\n");
                    }
                    CRes cres;
                    if (response != null) {

                        // Whitespace and non-breaking spaces are stripped only for this substring
                        // test, so a plaintext error written as {"messageType" : "Erro"} still
                        // matches; the unstripped text is what gets parsed.
                        String cresCheck = response.toString().replaceAll("[\\s|\\u00A0]+", "");
                        if (cresCheck.contains("\"messageType\":\"Erro\"")) {
                            // Error replies arrive as plain JSON, not JWE, so they are parsed
                            // directly; a malformed body throws JSONException, which the generic
                            // catch reports as 101.
                            JSONObject cresJsonObj = new JSONObject(response.toString());

                            String messageDescription = cresJsonObj.optString("errorCode", ChallengeEvent.DEFAULT_ERROR_CODE);
                            // An errorCode equal to TIMEOUT_ERROR_CODE becomes a timeout event and
                            // is also posted back to the ACS; code 101 and all other codes only
                            // notify the callback through notifyCresError.
                            if (messageDescription.equals(ChallengeEvent.TIMEOUT_ERROR_CODE)) {
                                mLogger.logError("ChallengeTask", new SdkError(12402, "Error 402 Created: Timeout Error"));
                                sendTimeoutError();
                            } else {
                                if (messageDescription.equals("101")) {
                                    mLogger.logError("ChallengeTask", new SdkError(12101, "Error 101 Created: Invalid ACS signed content"));
                                    String message = cresJsonObj.optString("errorDescription", "INVALID ACS CONTENT Failed");
                                    notifyCresError(message);
                                } else {
                                    mLogger.logError("ChallengeTask", new SdkError(12101, "Error 101 Created: Message is not CRes - Challenge Decrypted CardinalError"));
                                    String message = cresJsonObj.optString("errorDescription", "Challenge Decrypted CardinalError");
                                    notifyCresError("Message is not CRes " + message);
                                }
                            }
                        } else {
                            // Decrypt the CRes.
                            String cresString = decryptCres(response.toString());

                            // Parse the CRes.
                            cres = new CRes(cresString);

                            // Validate the CRes.
                            if (!cres.messageType.equals("CRes")) {
                                // This is the first of a chain of checks run in a fixed order, and
                                // only the first failure is reported: message type, version,
                                // required elements (201), critical extension (202), element
                                // format (203), the three transaction IDs (301), then the counter
                                // (302). Only a CRes passing every check reaches onCres.
                                mLogger.logError("ChallengeTask", new SdkError(12101, "Error 101 Created: Message Description Invalid"));
                                sendCresError("Message is not CRes");
                            } else if (!cres.messageVersion.equalsIgnoreCase("2.1.0")) {
                                // The version is matched case-insensitively against the single
                                // value 2.1.0, and the expected version is sent as errorDetail.
                                mLogger.logError("ChallengeTask", new SdkError(12102, "Error 102 Created: Invalid Message Version"));
                                // From here on the error messages take their IDs from the received
                                // CRes, not from the values the task sent.
                                ErrorMessage errorMessage = new ErrorMessage();
                                errorMessage.errorCode = "102";
                                errorMessage.errorDescription = "Message Version Number received is not valid for the receiving component.";
                                errorMessage.errorDetail = "2.1.0";
                                errorMessage.acsTransId = cres.acsTransId;
                                errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
                                errorMessage.sdkTransId = cres.sdkTransId;
                                ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
                                ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
                                mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
                                new ErrorSenderTask(errorMessage, mAcsUrl).execute();
                            } else {
                                if (!CResValidator.validate(cres).valid) {
                                    mLogger.logError("ChallengeTask", new SdkError(12201, "Error 201 Created: Required data element missing"));
                                    // Validation runs a second time only to read the name of the
                                    // missing element for errorDetail.
                                    InvalidElement invalidElement = CResValidator.validate(cres);
                                    ErrorMessage errorMessage = new ErrorMessage();
                                    errorMessage.errorCode = "201";
                                    errorMessage.errorDescription = "A message element required as defined in Table A.1 is missing from the message.";
                                    errorMessage.errorDetail = invalidElement.elementName;
                                    errorMessage.acsTransId = cres.acsTransId;
                                    errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
                                    errorMessage.sdkTransId = cres.sdkTransId;
                                    //Notify 3DS Requestor of Error Message
                                    ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
                                    ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
                                    mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
                                    new ErrorSenderTask(errorMessage, mAcsUrl).execute();
                                } else if (cres.hasCriticalExtension) {
                                    // Detail carries the extension name reported by the parsed
                                    // CRes.
                                    mLogger.logError("ChallengeTask", new SdkError(12202, "Error 202 Created: SDK is Critical"));
                                    ErrorMessage errorMessage = new ErrorMessage();
                                    errorMessage.errorCode = "202";
                                    errorMessage.errorDescription = "Critical message extension not recognised.";
                                    errorMessage.errorDetail = cres.extensionName;
                                    errorMessage.acsTransId = cres.acsTransId;
                                    errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
                                    errorMessage.sdkTransId = cres.sdkTransId;
                                    ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
                                    ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
                                    mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
                                    new ErrorSenderTask(errorMessage, mAcsUrl).execute();
                                } else if (!cres.invalidElement.valid) {
                                    // cres.invalidElement comes from parsing the CRes; unlike the
                                    // earlier branches, this one logs after dispatching the event.
                                    InvalidElement invalidElement = cres.invalidElement;
                                    ErrorMessage errorMessage = new ErrorMessage();
                                    errorMessage.errorCode = "203";
                                    errorMessage.errorDescription = "Data element not in the required format or value is invalid as defined in Table A.1,";
                                    errorMessage.errorDetail = invalidElement.elementName;
                                    errorMessage.acsTransId = cres.acsTransId;
                                    errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
                                    errorMessage.sdkTransId = cres.sdkTransId;
                                    //Notify 3DS Requestor of Error Message
                                    ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
                                    ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
                                    mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
                                    mLogger.logError("ChallengeTask", new SdkError(12203, "Error 203 Created: \n" + errorMessage.errorDescription + " - " + errorMessage.errorDetail));
                                    new ErrorSenderTask(errorMessage, mAcsUrl).execute();
                                } else if (!cres.threeDsServerTransId.equals(mThreeDsServerTransId)) {
                                    mLogger.logError("ChallengeTask", new SdkError(12301, "Error 301 Created: Invalid ThreeDSServerTransID"));
                                    sendTransactionIdError(cres, "ThreeDSServerTransID");
                                } else if (!cres.acsTransId.equals(mAcsTransId)) {
                                    mLogger.logError("ChallengeTask", new SdkError(12301, "Error 301 Created: Invalid AcsTransId"));
                                    sendTransactionIdError(cres, "AcsTransId");
                                } else if (!cres.sdkTransId.equalsIgnoreCase(mSdkTransId)) {
                                    mLogger.logError("ChallengeTask", new SdkError(12301, "Error 301 Created: Invalid SdkTransactionID"));
                                    sendTransactionIdError(cres, "sdkTransactionID");
                                } else if (Integer.valueOf(cres.sdkCounterStoA) != mSdkSession.counter - 1) {
                                    mLogger.logError("ChallengeTask", new SdkError(12302, "Error 302 Created: Data could not be decrypted"));
                                    ErrorMessage errorMessage = new ErrorMessage();
                                    errorMessage.errorCode = "302";
                                    errorMessage.errorDescription = "Data could not be decrypted by the receiving system due to technical or other reason.";
                                    errorMessage.errorDetail = "AcsCounterAtoS";
                                    errorMessage.acsTransId = cres.acsTransId;
                                    errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
                                    errorMessage.sdkTransId = cres.sdkTransId;
                                    //Notify 3DS Requestor of Error Message
                                    ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
                                    ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
                                    mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
                                    new ErrorSenderTask(errorMessage, mAcsUrl).execute();
                                } else {
                                    // Only a CRes that passed every check above is passed on.
                                    mClientSideCallback.onCres(cres);
                                }
                            }
                        }
                    } else {
                        sendCresError("Message is not CRes");
                    }
                } else {
                    sendCresError("Message is not CRes");
                }
                mLogger.logInfo("ChallengeTask", "Challenge Task finished");
            } catch (SocketTimeoutException e) {
                // The callback gets a TIMEOUT event and the ACS gets a 402 message.
                sendTimeoutError();
            } catch (Exception e) {
                mLogger.logError("ChallengeTask",
                        new SdkError(12101, "Error 101 Created: Message is not CRes \n" + e.getLocalizedMessage()));
                sendCresError("Message is not CRes");
            } finally {
                // Runs on every exit, including the early return for a cancel request; the reader
                // is closed only after the connection is disconnected.
                if (httpConn != null) {
                    httpConn.disconnect();
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            mLogger.logWarning("ChallengeTask", e.getLocalizedMessage());
                        }
                    }
                }
            }
        } else {
            // The checks are independent. A null CReq logs and notifies the callback, and a null
            // URL only logs. An empty, non-null URL with a valid CReq returns without any report.
            if (mEncryptedCreq == null) {
                mLogger.logError("ChallengeTask",
                        new SdkError(11415, "Invalid ACSUrl \n"));
                notifyCresError("JWE Encryption Failed");
            }
            if (mAcsUrl == null) {
                mLogger.logError("ChallengeTask",
                        new SdkError(11414, "Invalid ACSUrl \n"));
            }
        }
        return null;
    }

    /**
     * Builds error 301 with the name of the mismatched ID as detail and IDs taken from the
     * received CRes, then notifies the callback and posts the message to the ACS.
     */
    private void sendTransactionIdError(CRes cres, String transactionId) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.errorCode = "301";
        errorMessage.errorDescription = "Transaction ID received is not valid for the receiving component.";
        errorMessage.errorDetail = transactionId;
        errorMessage.acsTransId = cres.acsTransId;
        errorMessage.threeDsServerTransId = cres.threeDsServerTransId;
        errorMessage.sdkTransId = cres.sdkTransId;
        //Notify 3DS Requestor of Error Message
        ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
        ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
        mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
        new ErrorSenderTask(errorMessage, mAcsUrl).execute();
    }

    /**
     * Reports error 101 with the IDs stored at construction, since no valid CRes exists, then
     * notifies the callback and posts the message to the ACS.
     */
    private void sendCresError(String message) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.errorCode = "101";
        errorMessage.errorDescription = message;
        errorMessage.errorDetail = "CRes";
        errorMessage.threeDsServerTransId = mThreeDsServerTransId;
        errorMessage.acsTransId = mAcsTransId;
        errorMessage.sdkTransId = mSdkTransId;
        ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
        ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
        mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
        new ErrorSenderTask(errorMessage, mAcsUrl).execute();
    }

    /**
     * Builds the same 101 message as sendCresError but only notifies the callback. Nothing is
     * posted to the ACS; this is used when the ACS itself sent an error or when no request was
     * sent.
     */
    private void notifyCresError(String message) {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.errorCode = "101";
        errorMessage.errorDescription = message;
        errorMessage.errorDetail = "CRes";
        errorMessage.threeDsServerTransId = mThreeDsServerTransId;
        errorMessage.acsTransId = mAcsTransId;
        errorMessage.sdkTransId = mSdkTransId;
        ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
        ErrorEvent errorEvent = new ErrorEvent(mSdkTransId, protocolError);
        mClientSideCallback.dispatch(ChallengeEvent.ERROR, errorEvent);
    }

    /**
     * The callback gets a TIMEOUT event carrying only the error detail and server transaction ID,
     * while the ACS gets the full 402 message.
     */
    private void sendTimeoutError() {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.errorCode = "402";
        errorMessage.errorDescription = "Transaction Timed Out";
        errorMessage.errorDetail = "For example, a slowly processing back-end system.";
        errorMessage.threeDsServerTransId = mThreeDsServerTransId;
        errorMessage.acsTransId = mAcsTransId;
        errorMessage.sdkTransId = mSdkTransId;
        ProtocolError protocolError = new ProtocolError(errorMessage.threeDsServerTransId, errorMessage.errorCode, errorMessage.errorDescription, errorMessage.errorDetail);
        TimeoutEvent timeoutEvent = new TimeoutEvent(protocolError.errorDetail, protocolError.threeDsServerTransId);
        mClientSideCallback.dispatch(ChallengeEvent.TIMEOUT, timeoutEvent);
        new ErrorSenderTask(errorMessage, mAcsUrl).execute();
    }

    /**
     * Encrypts the CReq in JWE format.
     *
     * @return Returns the CReq in JWE format.
     */
    private byte[] encryptJwe(JSONObject challengeJson) {
        // Encrypt CReq in JWE format.
        try {
            byte zeroTOtwo5FiveByte;
            // The counter is read again here; it matches the value the constructor padded as long
            // as the session is not changed in between.
            int tempCounter = mSdkSession.counter;
            // Byte.parseByte throws for counters outside -128 to 127. The catch below turns that
            // into a null CReq, and doInBackground then sends nothing but reports the error.
            zeroTOtwo5FiveByte = Byte.parseByte(String.valueOf(tempCounter));
            // Uses direct key agreement with A128CBC_HS256, so no content key is wrapped into the
            // message.
            JweHeader.JweHeaderBuilder headerBuilder = new JweHeader.JweHeaderBuilder(
                    JweAlgorithm.DIRECT, JweEncryptionMethod.A128CBC_HS256);
            // JSONObject.opt returns null when the key is absent, so the header is then built
            // without a key identifier.
            headerBuilder.keyIdentifier = (String) challengeJson.opt(JsonKeys.KID);
            JweHeader header = headerBuilder.build();
            // Overwrites the counter field with a three-digit form of the byte: 7 gives "007",
            // while a negative byte such as -5 gives "-05".
            challengeJson.put(JsonKeys.SDK_COUNTER_STOA, String.format("%03d", zeroTOtwo5FiveByte));
            JweBody body = new JweBody(challengeJson.toString());
            JsonWebEncryption jwe = new JsonWebEncryption(header, body);
            byte[] cek;
            // The key handed to the encrypter is the first 16 bytes of the session key, passed
            // together with the counter byte.
            cek = Arrays.copyOfRange(mSdkKey.getEncoded(), 0, 16);
            jwe.encrypt(new DirectKeyEncrypter(cek, zeroTOtwo5FiveByte));
            // Fail if the JWE object is in an unexpected state.
            if (jwe.state != JsonWebEncryption.JweState.ENCRYPTED
                    && jwe.state != JsonWebEncryption.JweState.DECRYPTED) {
                // Throwing here lands in the catch below, so the CReq becomes null and the counter
                // is not advanced.
                throw new IllegalStateException("The JWE object must be in an encrypted or decrypted state");
            }

            // Builds the compact form header.encryptedKey.iv.ciphertext.tag. A null part leaves
            // its segment empty, so the output always has four dots, for example "h..iv.ct.tag"
            // when no key is carried.
            StringBuilder sb = new StringBuilder();
            sb.append(jwe.header.serialized == null ? Base64UrlValue.encode(jwe.header.toString()).toString() : jwe.header.serialized.toString());
            sb.append('.');
            if (jwe.encryptedKey != null) {
                sb.append(jwe.encryptedKey.toString());
            }
            sb.append('.');
            if (jwe.initializationVector != null) {
                sb.append(jwe.initializationVector.toString());
            }
            sb.append('.');
            sb.append(jwe.cipherText.toString());
            sb.append('.');
            if (jwe.authenticationTag != null) {
                sb.append(jwe.authenticationTag.toString());
            }

            // getBytes uses the platform default charset, which is UTF-8 on Android; the base64url
            // text is plain ASCII in any case.
            byte[] stringBytes = sb.toString().getBytes();
            // The counter advances only after encryption succeeds, so a failed attempt leaves it
            // unchanged. The zero check fires only when the current counter is -1. A counter of
            // 127 still advances to 128, and the next call then fails in parseByte.
            int nextCounter = tempCounter + 1;
            if (nextCounter == 0) {
                throw new RuntimeException("SdkCounterStoA zero");
            }
            mSdkSession.counter = nextCounter;
            return stringBytes;
        } catch (Exception e) {
            mLogger.logError("ChallengeTask",
                    new SdkError(11418, "JWE Encryption Failed \n" + e.getLocalizedMessage()));
            // A null result makes doInBackground skip sending and notify the callback with "JWE
            // Encryption Failed".
            return null;
            // Return nothing if anything goes wrong.
        }
    }

    /**
     * Decrypts the CRes in JWE format.
     *
     * @param cres The CRes to decrypt.
     * @return The decrypted CRes.
     * @throws ParseException if the JOSE object could not be parsed.
     */
    private String decryptCres(String cres) throws ParseException {
        // Parse the JWE object.
        Base64UrlValue[] JweParts = null;
        // Split the String to parts
        String s = cres.trim();
        // Find first "."
        int firstDot = s.indexOf(".");
        // The dots decide the shape. "h.k.iv.ct.tag" gives five parts. "a.b.c" gives three parts
        // and then fails the length check below. "a.b.c.d" fails for a missing fourth delimiter,
        // and six or more parts fail as too many.
        if (firstDot == -1) {
            throw new ParseException("Invalid serialized unsecured/JWS/JWE object: Missing part delimiters", 0);
        } else {
            // Find second "."
            int secondDot = s.indexOf(".", firstDot + 1);
            if (secondDot == -1) {
                throw new ParseException("Invalid serialized unsecured/JWS/JWE object: Missing second delimiter", 0);
            } else {
                // Find third "."
                int thirdDot = s.indexOf(".", secondDot + 1);
                if (thirdDot == -1) {
                    // The JSON Web Signature (JWS) object must consist of three parts
                    JweParts = new Base64UrlValue[]{new Base64UrlValue(s.substring(0, firstDot)), new Base64UrlValue(s.substring(firstDot + 1, secondDot)), new Base64UrlValue(s.substring(secondDot + 1))};
                } else {
                    // Find fourth "."
                    int fourthDot = s.indexOf(".", thirdDot + 1);

                    if (fourthDot == -1) {
                        throw new ParseException("Invalid serialized JWE object: Missing fourth delimiter", 0);
                    } else if (fourthDot != -1 && s.indexOf(".", fourthDot + 1) != -1) {
                        throw new ParseException("Invalid serialized unsecured/JWS/JWE object: Too many part delimiters", 0);
                    } else {
                        JweParts = new Base64UrlValue[]{new Base64UrlValue(s.substring(0, firstDot)), new Base64UrlValue(s.substring(firstDot + 1, secondDot)), new Base64UrlValue(s.substring(secondDot + 1, thirdDot)), new Base64UrlValue(s.substring(thirdDot + 1, fourthDot)), new Base64UrlValue(s.substring(fourthDot + 1))};
                    }
                }

            }

        }

        // Only the five-part form gets past this check; the three-part array built above always
        // ends here.
        if (JweParts.length != 5) {
            throw new ParseException("Unexpected number of Base64URL parts, must be five", 0);
        } else {
            JsonWebEncryption jwe = new JsonWebEncryption(JweParts[0], JweParts[1], JweParts[2], JweParts[3], JweParts[4]);

            byte[] mac;
            // The decryption key is bytes 16 to 31 of the session key, the part not used for
            // encryption.
            mac = Arrays.copyOfRange(mSdkKey.getEncoded(), 16, 32);
            // Any exception thrown while decrypting propagates to doInBackground, where it becomes
            // error 101.
            jwe.decrypt(new AesKey(mac));

            // The decrypted body is returned as text for the CRes constructor to parse.
            return jwe.body.toString();

        }
    }
}
