package callback;

/**
 * Decides whether a splash may start; false vetoes it.
 */
public interface SplashInterceptor {
    boolean intercept(String code);
}
