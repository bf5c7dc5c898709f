package jalrano;

/**
 * Escrita dos interesses: a janela do Escrita_Habilidades que guarda o texto em retorna_interesses.
 */
public class Escrita_Interesses extends Escrita_Habilidades {

    public static String retorna_interesses;

    public Escrita_Interesses(int origem, String texto, int cont) {
        super(texto, cont, retorna_interesses, "INTERESSES");
    }

    @Override
    protected void guarda(String texto) {
        retorna_interesses = texto;
    }
}
