package j.d;

public interface b_2 {
}
