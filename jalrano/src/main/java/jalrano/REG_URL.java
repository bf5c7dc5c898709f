package jalrano;

import java.net.Socket;

import javax.swing.JFrame;

/**
 * URLs registradas, uma por linha no formato "url - login", como o Op as recebeu do codigo 14: a
 * janela do GER_DOC, em que Registrar manda 141 e Fechar 142.
 */
public class REG_URL extends GER_DOC {

    public REG_URL(JFrame x, Socket cliente, String Login, String urls) {
        super(x, cliente, Login, "REGISTRO DE URLS", 141, 142);

        // Cada URL numa linha terminada por "\n", como as que Registrar acrescenta.
        Lista.setText(urls.equals("") ? "" : urls + "\n");
    }

    @Override
    protected String linha(String url) {
        return url + " - " + User_Login;
    }
}
