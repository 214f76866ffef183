/*
 * Callback that saves a response into a file. A FileConvert built for the target folder and name
 * is given this callback and does the conversion, and the response is closed afterwards.
 */
package net.ellerix.library.net.callback;

import java.io.File;

import net.ellerix.library.net.convert.FileConvert;
import net.ellerix.library.net.request.BaseRequest;

import okhttp3.Response;

public abstract class FileCallback implements AbsCallback<File> {

    private FileConvert convert;

    public FileCallback(String destFileDir, String destFileName) {

        convert = new FileConvert(destFileDir, destFileName);
        convert.setCallback(this);
    }

    @Override
    public void onPrepare(BaseRequest request) {

    }

    @Override
    public File convertSuccess(Response response) throws Exception {

        File file = convert.convertSuccess(response);
        response.close();
        return file;
    }
}
