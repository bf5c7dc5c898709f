package jalrano;

/**
 * Escrita dos cursos realizados: a janela do Escrita_Habilidades que guarda o texto em
 * retorna_cursos_realizados.
 */
public class Escrita_Cursos_Realizados extends Escrita_Habilidades {

    public static String retorna_cursos_realizados;

    public Escrita_Cursos_Realizados(int origem, String texto, int cont) {
        super(texto, cont, retorna_cursos_realizados, "CURSOS REALIZADOS");
    }

    @Override
    protected void guarda(String texto) {
        retorna_cursos_realizados = texto;
    }
}
