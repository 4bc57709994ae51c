package j.d;

public interface a_2 {

    b_2 a(String name);

}
