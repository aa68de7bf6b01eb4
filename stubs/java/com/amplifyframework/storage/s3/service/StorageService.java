// Stand-in: Amplify's S3 StorageService (aws-storage-s3, not served); bare type so CallbackDispatcher compiles.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {
    interface Factory {
        StorageService create(Context context, Region region, String bucketName);
    }
}
