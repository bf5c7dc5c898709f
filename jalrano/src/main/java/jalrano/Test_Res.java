package jalrano;

import java.net.Socket;

/**
 * A janela do Lista_REQ para os resultados de testes (codigo 400): Salvar manda 401, Cancelar 402.
 */
public class Test_Res extends Lista_REQ {

    public Test_Res(Socket armazena, String listas) {
        super(armazena, listas, 401, 402, "RESULTADOS DE TESTES");
    }
}
