package app.net.interceptor;

import com.zalnotix.module.base.BaseApplication;

import java.io.IOException;

import app.language.Language;

import app.handlers.LocaleHelper;

import network.RequestBody;
import network.ApiResponse;
import network.ApiRequest;
import network.UrlCodec;
import network.FormBody;
import network.Interceptor;
import network.Request;

import chain.Chain;

/**
 * 国际化拦截器
 */
public final class LocaleHeaderInterceptor
    implements Interceptor {

    /**
     * Adds a locale query parameter for the app's current language to every request. The request
     * is then forwarded with its original method.
     */
    @Override
    public final ApiResponse intercept(Chain chain)
            throws IOException {
        Request url = chain.request.url;
        Request.RequestBuilder builder = url.newBuilder();
        builder.initFrom(url);
        // The language is read on every call, so a language change applies to the next request.
        Language language = Language.fromTypeName(
            LocaleHelper.getLanguageIndex(BaseApplication.instance));
        builder.addQueryParameter("locale", language.getType());
        Request localizedUrl = builder.build();
        ApiRequest request = chain.request;
        ApiRequest.Builder requestBuilder = new ApiRequest.Builder(request);
        requestBuilder.url(localizedUrl);
        String method = request.method;
        RequestBody body = request.body;
        if (body instanceof FormBody) {
            // Rebuild form bodies from their decoded names and values
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) body;
            // An empty form still produces a new, empty FormBody below.
            if (formBody.size() > 0) {
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.add(UrlCodec.Decoder.percentDecode(formBody.encodedNames.get(i), 0, 0, true, 3),
                            UrlCodec.Decoder.percentDecode(formBody.encodedValues.get(i), 0, 0, true, 3));
                }
            }
            body = new FormBody(formBuilder.names, formBuilder.values);
        }
        // Any body that is not a form is reused as it is.
        requestBuilder.method(method, body);
        return chain.proceed(requestBuilder.build());
    }
}
