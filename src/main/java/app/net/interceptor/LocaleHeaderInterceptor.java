/*
 * Adds the app's current language to every outgoing OkHttp request as a locale query parameter,
 * then passes the request down the chain. The language index is read from the application instance
 * and mapped through Language. Form-encoded bodies are rebuilt field by field, while any other
 * body goes back out unchanged with the original method.
 */
package app.net.interceptor;

import com.zalnotix.module.base.BaseApplication;

import java.io.IOException;

import app.language.Language;

import app.handlers.LocaleHelper;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 国际化拦截器
 */
public final class LocaleHeaderInterceptor
    implements Interceptor {

    @Override
    public final Response intercept(Chain chain)
            throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl.Builder builder = url.newBuilder();
        // The language is looked up on every request, so a language change applies to the next
        // call without rebuilding the client.
        Language language = Language.fromTypeName(
            LocaleHelper.getLanguageIndex(BaseApplication.instance));
        // addQueryParameter appends rather than replaces, so a URL that already carries locale is
        // sent with both values.
        builder.addQueryParameter("locale", language.getType());
        HttpUrl localizedUrl = builder.build();
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(localizedUrl);
        String method = request.method();
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            // Rebuild form bodies from their decoded names and values
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) body;
            if (formBody.size() > 0) {
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
            }
            // An empty form still becomes a new, empty FormBody, because the size check only skips
            // the copying loop.
            body = formBuilder.build();
        }
        requestBuilder.method(method, body);
        return chain.proceed(requestBuilder.build());
    }
}
