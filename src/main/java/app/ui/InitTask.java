package app.ui;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class performs the Init API call in an Async task
 * @see InitCallback
 */
public class InitTask extends AsyncTask<Void,Void,Void> {

  /**
   * Logger object for writing logs to logging output
   */
  private static AppLogger logger = AppLogger.getInstance();

  /**
   * Tag for logger
   */
  private static final String TAG = InitTask.class.getSimpleName();

  /**
   * Request JSONObject that will be sent as the body of the Init POST call
   */
  private JSONObject requestBody;


  /**
   * Listener variable of type InitCallback that is used to communicate success or failure of the Init Call
   */
  private InitCallback listener;

  /**
   * The base Url for the API, used for making the Init POST call
   */
  private String baseUrl;

  /**
   * Constructor for InitTask
   * @param listener variable of type InitCallback to update on success or failure of Init Call
   * @param jwt the Server JWT string to be used for the authentication
   * @param baseUrl String holding the baseUrl of the API
   * @throws JSONException if the request body cannot be built
   */
  public InitTask(InitCallback listener, String jwt, String baseUrl) throws JSONException {
      this.listener = listener;
      this.baseUrl = baseUrl;
      logger.log(TAG, "Task initialized");

      // Order is sent as an empty object.
      JSONObject browserPayload = new JSONObject();
      JSONObject order = new JSONObject();
      browserPayload.put("Order",order);

      JSONObject clientObject = new JSONObject();
      String versionNumber = "2.1.4";
      clientObject.put("Agent","CardinalMobileSdk_Android");
      clientObject.put("Version",versionNumber);

      JSONObject supportsAltPay = new JSONObject();
      supportsAltPay.put("cca", true);
      browserPayload.put("SupportsAlternativePayments",supportsAltPay);

      this.requestBody = new JSONObject();
      requestBody.put("BrowserPayload", browserPayload);
      // With org.json, putting a null value removes the key, so the request body carries no
      // ConsumerSessionId.
      requestBody.put("ConsumerSessionId", null);
      requestBody.put("Client", clientObject);
      requestBody.put("ServerJWT", jwt);
  }

  /**
   * Returns the given JSON text with the value under the given key masked, so that tokens do not reach the logs
   */
  private static String maskForLog(String jsonText, String key) {
    try {
      // Masks only a top-level key. Text that is not a JSON object is returned unchanged, so it
      // reaches the log unmasked.
      JSONObject copy = new JSONObject(jsonText);
      if (copy.has(key)) {
        copy.put(key, "***");
      }
      return copy.toString();
    } catch (JSONException e) {
      return jsonText;
    }
  }

  /**
   * This is the method to perform the network operations needed to complete the Init API call.
   * It parses the response from the API and gets the JWT in the response using the JwtDecoder.
   * It then builds the fingerprint parameters from the device fingerprinting URL.
   * It also reads the flags for the supported CCAs/Alternate Payment Mechanisms.
   * It calls the onInitSuccess of listener or the onFailure of the listener depending
   * on whether the response indicates a successful or unsuccessful API call
   * @return null
   */
  @Override
  protected Void doInBackground(Void... voids) {
    HttpURLConnection connection = null;
    BufferedReader reader = null;
    OutputStreamWriter writer = null;
    try {
      URL endPoint = new URL(baseUrl+"/Order/JWT/Init");
      connection = (HttpURLConnection) endPoint.openConnection();
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept", "application/json");
      connection.setReadTimeout(NetworkConfig.readTimeout);

      writer = new OutputStreamWriter(connection.getOutputStream());
      writer.write(requestBody.toString());
      // The request is logged with ServerJWT masked, after it has been written but before the
      // flush.
      logger.log(TAG, "Init Request : \n" + maskForLog(requestBody.toString(), "ServerJWT"));
      writer.flush();

      reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

      String line;
      StringBuilder jsonText = new StringBuilder();
      while ((line = reader.readLine()) != null) {
        jsonText.append(line).append("\n");
      }
      String responseText = jsonText.toString();
      // The writer is closed once the whole response is read; the finally block closes it again if
      // an exception skipped this line.
      writer.close();
      // The response is logged with CardinalJWT masked.
      logger.log(TAG, "Init Response : \n" + maskForLog(responseText, "CardinalJWT"));
      InitResponse response = new InitResponse();
      JSONObject responseJson = new JSONObject(responseText);
      // A response without ErrorNumber counts as success (0), and the JWT is then read.
      response.errorNumber = responseJson.optInt("ErrorNumber",0);
      response.message = responseJson.optString("Message","");
      if(response.errorNumber==0){
        String cardinalJwt = responseJson.optString("CardinalJWT","");
        if(cardinalJwt!=null){
          String payloadJsonString =  JwtDecoder.decodePayload(cardinalJwt);
          if(payloadJsonString!=null){
            JSONObject payloadJson = new JSONObject(payloadJsonString);
            response.issuer= payloadJson.optString("iss","");

            response.issuedAt = payloadJson.optString("iat","");

            response.expiresAt = payloadJson.optString("exp","");

            response.jti = payloadJson.optString("jti","");

            response.consumerSessionId = payloadJson.optString("ConsumerSessionId","");

            response.referenceId = payloadJson.optString("ReferenceId","");

            response.audience = payloadJson.optString("aud","");

            response.jti = payloadJson.optString("jti", "");

            response.jti = payloadJson.optString("jti", "");

            String payloadString = payloadJson.optString("Payload","");

            PayloadResponse payloadResponse = new PayloadResponse();
            // "Payload" holds JSON as a string inside the decoded JWT payload, so it is parsed a
            // second time. When it is empty or absent, a payload error is set instead and reported
            // through onFailure.
            if(!payloadString.equals("")){
              JSONObject payloadStringJson = new JSONObject(payloadString);
              String fingerPrintUrl = payloadStringJson.optString("DeviceFingerprintingURL","");
              FingerprintParams fingerprintParams = new FingerprintParams();
              if(!fingerPrintUrl.equals("")){
                Uri uri = Uri.parse(fingerPrintUrl);
                String scheme = uri.getScheme();
                String authority = uri.getAuthority();
                String path = Objects.requireNonNull(uri.getPath());
                String[] pathSplit = path.split("/");

                String url = scheme + "://" + authority +"/"+ pathSplit[1];
                String orgUnitId =  uri.getQueryParameter("orgUnitId");
                if (orgUnitId != null) {
                  fingerprintParams.orgUnitId = orgUnitId;
                }
                String referenceId =  uri.getQueryParameter("referenceId");
                if (referenceId != null) {
                  fingerprintParams.referenceId = referenceId;
                }

                String threatmetrix =  uri.getQueryParameter("threatmetrix");
                if (threatmetrix != null) {
                  // Boolean.valueOf is true only for "true" in any case; any other value gives
                  // false.
                  fingerprintParams.threatmetrix = Boolean.valueOf(threatmetrix);
                  if(fingerprintParams.threatmetrix){
                    // tmEventType is read only when threatmetrix is true and stays null if the
                    // query lacks it.
                    String tmEventType =  uri.getQueryParameter("tmEventType");
                    fingerprintParams.tmEventType =tmEventType;
                  }
                }
                String geolocation =  uri.getQueryParameter("geolocation");
                if (geolocation != null) {
                  fingerprintParams.geolocation =Boolean.valueOf(geolocation);
                }

                fingerprintParams.url = url;
              }
              payloadResponse.fingerprintParams = fingerprintParams;
              // This keeps the full URL with its query, whereas fingerprintParams.url keeps only
              // scheme, authority and first path segment.
              payloadResponse.fingerprintUrl = payloadStringJson.optString("DeviceFingerprintingURL","");
              payloadResponse.enabledCca = payloadStringJson.optBoolean("EnabledCCA",false);
              payloadResponse.enabledDiscover = payloadStringJson.optBoolean("EnabledDiscover",false);
              payloadResponse.enabledPaypal = payloadStringJson.optBoolean("EnabledPaypal",false);
              payloadResponse.errorNumber = payloadStringJson.optInt("ErrorNumber",0);
              payloadResponse.errorDescription = payloadStringJson.optString("ErrorDescription","");
            }
            else{
              payloadResponse.errorNumber = 10214;
              payloadResponse.errorDescription = "Cardinal Init Response Error. Missing field :Payload";
            }
            response.payload = payloadResponse;
          }
        }
        // Success needs both the outer response and the inner payload to report error number 0.
        if((response.errorNumber == 0)&&(response.payload.errorNumber==0)){
          logger.log(TAG, "Init Successful");
          listener.onInitSuccess(response);
        }
        else{
          logger.log(TAG, "Response Payload Error."+"ErrorCode : "+response.payload.errorNumber+" . Error Description : "+response.payload.errorDescription);
          listener.onFailure(response.payload.errorNumber, response.payload.errorDescription);
        }
      }
    else {
        logger.log(TAG, "Response error");
        listener.onFailure(response.errorNumber, response.message);
    }


    }
    catch (ProtocolException e) {
      listener.onFailure(10213, e.getMessage());
      logger.logError(TAG, "10213", e);
    }
    catch (MalformedURLException e) {
      listener.onFailure(10211, e.getMessage());
      logger.logError(TAG, "10211", e);
    }
    catch (SocketTimeoutException e) {
      listener.onFailure(10212, e.getMessage());
      logger.logError(TAG, "Time out Error has occurred in Init task", e);
    }
    catch (IOException e) {
      listener.onFailure(10212, e.getMessage());
      logger.logError(TAG, "10212", e);
    }
    catch (JSONException e) {
      listener.onFailure(10206, e.getMessage());
      logger.logError(TAG, "10206", e);
    }
    finally {
      // Runs on every path, including failures, so the connection is always released.
      if (connection != null) {
        connection.disconnect();
      }
      try {
        if (writer != null) {
          writer.close();
        }
      }
      catch (IOException e) {
        logger.logError(TAG, "10212", e);
      }
      try {
        if (reader != null) {
          reader.close();
        }
      }
      catch (IOException e) {
        e.printStackTrace();
      }

    }
    return null;
  }


}
