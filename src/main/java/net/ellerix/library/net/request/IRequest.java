package net.ellerix.library.net.request;

import net.ellerix.library.net.convert.Converter;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (自定义 请求)
 */

public interface IRequest {

    // 生成okhttp 的 requestbody
    RequestBody createRequestBody();

    // 包装okhttp 的requestbody  便于扩展
    RequestBody wrapRequestBody(RequestBody requestBody);

    // 生成okhttp 的 request
    Request createRequest(RequestBody requestBody);

    // 获取数据转换器
    Converter getConverter();

    // 创建OkHttp的call
    Call createCall(Request request);
}
