// Stand-in: Amplify's AWSS3StoragePlugin (aws-storage-s3, not served); bare type so CallbackDispatcher compiles.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

public class AWSS3StoragePlugin {
    // The plugin's storage service factory (library internal): no job calls it.
    public static StorageService a(CognitoAuthProvider provider, Context context, Region region, String bucketName) {
        return null;
    }
}
