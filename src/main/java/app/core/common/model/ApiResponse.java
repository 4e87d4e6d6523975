/*
 * Generic response envelope with a status code, a message, the payload of type T in model, and
 * user data in ext.
 */
package app.core.common.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;
}
