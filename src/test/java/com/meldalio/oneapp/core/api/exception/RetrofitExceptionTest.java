package com.meldalio.oneapp.core.api.exception;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How a failed call reaches the presenters (the client's call adapter maps every failure so): the
 * kind picks the error screen (no internet / major error), the status the timeout view. The
 * backend's own error body is read in BackendClientTest.
 */
public class RetrofitExceptionTest {

    private final Gson gson = new Gson();

    @Test
    public void aTimeoutIsANetworkErrorWithTheGatewayTimeoutStatus() {
        RetrofitException e = RetrofitException.from(new SocketTimeoutException("timeout"), gson);

        assertEquals(RetrofitException.Kind.NETWORK, e.kind);
        assertEquals(504, e.response.code);
    }

    @Test
    public void anErrorAnswerOutsideTheBackendsShapeKeepsItsStatus() {
        Response<Object> answer = Response.error(502, ResponseBody.create(MediaType.get("text/html"), "<html>Bad gateway</html>"));

        RetrofitException e = RetrofitException.from(new HttpException(answer), gson);

        assertEquals(RetrofitException.Kind.HTTP, e.kind);
        assertEquals(502, e.response.code);
        assertEquals(e.response.message, e.cause.getMessage());
    }

    @Test
    public void aFailureReadingTheAnswerIsUnexpected() {
        RetrofitException e = RetrofitException.from(new IllegalStateException("Expected BEGIN_OBJECT"), gson);

        assertEquals(RetrofitException.Kind.UNEXPECTED, e.kind);
        assertEquals("Expected BEGIN_OBJECT", e.response.message);
    }
}
