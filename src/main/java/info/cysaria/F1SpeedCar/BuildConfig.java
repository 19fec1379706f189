package info.cysaria.F1SpeedCar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
