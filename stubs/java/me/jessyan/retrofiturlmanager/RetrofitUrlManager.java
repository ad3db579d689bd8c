// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by the registry): an
// OkHttp interceptor that sends a request carrying a "Domain-Name" header to the base URL registered
// under that name (scheme, host, port and the base path put before the request's path).
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain = domainName == null ? null : domains.get(domainName);
        if (domain == null) {
            return request;
        }
        String basePath = domain.encodedPath().endsWith("/")
                ? domain.encodedPath().substring(0, domain.encodedPath().length() - 1)
                : domain.encodedPath();
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(basePath + request.url().encodedPath())
                .build();
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build();
    }
}
