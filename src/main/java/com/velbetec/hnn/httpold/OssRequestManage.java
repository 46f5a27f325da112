/*
 * Uploads one local file to an Alibaba Cloud OSS bucket with temporary STS credentials and reports
 * the file's public URL to a listener. upOssImage takes the endpoint and bucket from one entity,
 * and the key id, secret, security token, user folder and URL prefix from the other. It builds a
 * new client for each call and starts an asynchronous put. On success the listener gets the prefix
 * plus the object key; on failure the error is only logged.
 */
package com.velbetec.hnn.httpold;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velbetec.hnn.httpold.entity.OSSEntity;

public class OssRequestManage {

    /**
     * Called only on success; the listener has no failure method.
     */
    OssUpLoadListener loadListener;
    Context mContext;

    public OssRequestManage(Context context, OssUpLoadListener loadListener) {
        this.mContext = context;
        this.loadListener = loadListener;
    }

    public void upOssImage(String uploadFilePath, OSSEntity entity, OSSEntity ossEntity) {
        final String AccessKeyId = ossEntity.getAccessKeyId();
        final String AccessKeySecret = ossEntity.getAccessKeySecret();
        final String SecurityToken = ossEntity.getSecurityToken();
        ossEntity.getExpiration();
        String endpoint = entity.getEndpoint();
        String bucketName = entity.getBucketName();
        String UserFolder = ossEntity.getUserFolder();
        final String preUrl = ossEntity.getPreUrl();
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSS oss = new OSSClient(mContext, endpoint, credentialProvider, conf);
        // lastIndexOf gives -1 when the path has no slash, so index + 1 is 0 and the whole path
        // becomes the file name; /sdcard/DCIM/a.jpg gives a.jpg.
        int index = uploadFilePath.lastIndexOf("/");
        String fileName = uploadFilePath.substring(index + 1);
        // 构造上传请求
        final String objectValue = UserFolder + fileName;
        // The key is the user folder followed directly by the file name with no separator added,
        // so folder photos/ and a.jpg give photos/a.jpg; a folder without a trailing slash is
        // joined straight onto the name.
        PutObjectRequest put = new PutObjectRequest(bucketName, objectValue, uploadFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                loadListener.uploadSuccess(preUrl + request.getObjectKey());
                Log.d("imageUrl", preUrl + request.getObjectKey());
                Log.d("PutObject", "UploadSuccess");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 客户端异常，如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务端异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    public interface OssUpLoadListener {
        void uploadSuccess(String url);
    }

}
