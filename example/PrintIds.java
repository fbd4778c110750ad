import com.melnoria.R;

// Reads a few resource ids from R by group and name and prints them in hex.
public class PrintIds {
  public static void main(String[] args) {
    print("R.color.colorAccent", R.color.colorAccent);
    print("R.drawable.splash", R.drawable.splash);
    print("R.layout.launch_screen", R.layout.launch_screen);
    print("R.string.app_name", R.string.app_name);
    print("R.style.AppTheme", R.style.AppTheme);
  }

  private static void print(String name, int id) {
    // %08x pads to eight hex digits, e.g. 0x7f0b009a for the launch screen layout.
    System.out.printf("%s = 0x%08x%n", name, id);
  }
}
