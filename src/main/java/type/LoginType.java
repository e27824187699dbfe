package type;

/** Which page LoginActivity shows: sign-in or sign-up (route extra "LoginOrRegister"). */
public enum LoginType {
    Login, Register
}
