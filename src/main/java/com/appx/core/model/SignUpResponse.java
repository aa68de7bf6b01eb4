package com.appx.core.model;

/** Gson answer of ApiService.signUpUser: the new user, signed in. */
public class SignUpResponse {
    private int status;
    private String message;
    private User data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getData() {
        return data;
    }

    /** The user the sign-up created (or an OTP signed in), with the token that signs them in. */
    public static class User {
        private String userid;
        private String name;
        private String token;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }
    }
}
