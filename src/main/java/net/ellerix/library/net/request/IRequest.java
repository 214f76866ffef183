package net.ellerix.library.net.request;

import net.ellerix.library.net.convert.Converter;

import okhttp3.Call;
import okhttp3.s;
import okhttp3.t;

/**
 * Description: (自定义 请求)
 */

public interface IRequest {

    // 生成okhttp 的 requestbody
    t createRequestBody();

    // 包装okhttp 的requestbody  便于扩展
    t wrapRequestBody(t requestBody);

    // 生成okhttp 的 request
    s createRequest(t requestBody);

    // 获取数据转换器
    Converter getConverter();

    // 创建OkHttp的call
    Call createCall(s request);
}
