/*
 * Uploads one local image file to an Alibaba Cloud OSS bucket and reports its public URL through a
 * listener. The caller passes two OSSEntity objects: one supplies the endpoint and bucket, the
 * other the temporary STS credentials, user folder and URL prefix. Each upload builds a new
 * OSSClient, so nothing carries over between calls. The result arrives asynchronously through the
 * SDK callback, and only a success reaches the listener.
 */
package com.velbetec.hnn.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velbetec.hnn.httpold.entity.OSSEntity;

public class OssRequestManage {
    Context mContext;
    /**
     * Receives only the final image URL and is never called on failure.
     */
    OssUpLoadListener loadListener;

    public OssRequestManage(Context mContext, OssUpLoadListener loadListener) {
        this.mContext = mContext;
        this.loadListener = loadListener;
    }

    /**
     * The key id, secret and security token must all come from the same STS token response, or OSS
     * rejects the signature.
     */
    public void upOssImage(String imagePath, OSSEntity ossEntity, OSSEntity ossEntityToken) {
        String ossToken = ossEntityToken.getAccessKeyId();
        String ossSecret = ossEntityToken.getAccessKeySecret();
        String securityToken = ossEntityToken.getSecurityToken();
        ossEntityToken.getExpiration();
        String endpoint = ossEntity.getEndpoint();
        String bucketName = ossEntity.getBucketName();
        String preUrl = ossEntityToken.getPreUrl();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossToken, ossSecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider, conf);

        // The key is the user folder followed by the file name, for example folder u1/ and path
        // /sdcard/a.jpg give u1/a.jpg; no separator is added, so the folder must end with its own
        // slash, and a path without any slash is used whole because lastIndexOf gives -1 and the
        // substring starts at 0.
        String objectKey = ossEntityToken.getUserFolder() + imagePath.substring(imagePath.lastIndexOf("/") + 1);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, imagePath);

        // Returns at once and the upload runs in the background, so upOssImage itself reports
        // nothing.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is the prefix joined directly to the object key, for example
                // prefix P and key u1/a.jpg give Pu1/a.jpg.
                loadListener.upLoadSuccse(preUrl + request.getObjectKey());
                Log.d("imageUrl", preUrl + request.getObjectKey());
                Log.d("PutObject", "UploadSuccess");
            }

            // Failures are only logged and the listener is not called, so a caller waiting on
            // upLoadSuccse gets no signal.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // A service exception means OSS answered with an error, and its code and request
                // id identify that call on the server side.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }

    public interface OssUpLoadListener {
        void upLoadSuccse(String imageUrl);

    }

}
