// Stand-in: Amplify's S3 CognitoAuthProvider (aws-storage-s3, not served); bare type so CallbackDispatcher compiles.
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
}
