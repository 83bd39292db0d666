package app.ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Answers the calls on a service interface's proxy with the implementation the client registered
 * for that interface (ConsentConfigProvider.register), so each call becomes the client's request.
 */
public class ServiceInvocationHandler implements InvocationHandler {

    private final ConsentConfigProvider client;
    private final Class<?> service;

    public ServiceInvocationHandler(ConsentConfigProvider client, Class<?> service) {
        this.client = client;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        try {
            return method.invoke(client.getService(service), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
