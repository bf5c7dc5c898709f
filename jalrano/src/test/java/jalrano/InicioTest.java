/*
 * Drives the login window and the menus through the Tela helpers. Tela.iniciar runs once for the
 * class and Tela.fecharTudo runs after each test, so every test logs in on its own. The tests
 * check which menus each login can see, the messages for failed logins, that SAIR ends the socket
 * connection, and that the about menu opens the About window.
 */
package jalrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.net.Socket;

import javax.swing.JLabel;
import javax.swing.JMenu;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** O inicio: login, os menus de cada papel, Sair e Sobre. */
public class InicioTest {

    @BeforeClass
    public static void iniciar() throws Exception {
        Tela.iniciar();
    }

    @After
    public void fechar() throws Exception {
        Tela.fecharTudo();
    }

    @Test
    public void cadaPapelVeOsMenusDasRegrasDoOp() throws Exception {
        // Expected flags per login, in the order manager menus, L_R_P, L_Rest: admin sees
        // everything, tania only L_Rest, ana only L_R_P and carlos nothing.
        menus("admin", "admin123", true, true, true);
        menus("tania", "tania123", false, false, true);
        menus("ana", "ana123", false, true, false);
        menus("carlos", "carlos123", false, false, false);
    }

    private void menus(String login, String senha, boolean gerente, boolean requisitos, boolean resultados) throws Exception {
        Op op = Tela.entrar(login, senha);
        // Cadastro, Remover and Proj_Info share one expected value, so for a given login they must
        // all be visible or all be hidden.
        for (String menu : new String[]{"Cadastro", "Remover", "Proj_Info"}) {
            assertEquals(login + " " + menu, gerente, Tela.achar(op, menu).isVisible());
        }
        assertEquals(login + " L_R_P", requisitos, Tela.achar(op, "L_R_P").isVisible());
        assertEquals(login + " L_Rest", resultados, Tela.achar(op, "L_Rest").isVisible());
        // Closing here, as @After does, makes each of the four logins in one test start the way a
        // fresh test does.
        Tela.fecharTudo();
    }

    @Test
    public void loginIncompletoOuSenhaErradaFicaNoLoginEOutraTentativaEntra() throws Exception {
        // The empty-password case is checked before the wrong-password case, and Tela.principal
        // must still be showing after both failures.
        Tela.login("admin", "");
        assertEquals("Preencha todos os campos!", Tela.mensagem());
        Tela.login("admin", "errada");
        assertEquals("Login ou senha incorretos!", Tela.mensagem());
        assertTrue(Tela.principal.isShowing());

        Tela.entrar("admin", "admin123");
        assertFalse(Tela.principal.isShowing());
    }

    @Test
    public void sairMandaCodigo15EOServidorEncerraASessao() throws Exception {
        Op op = Tela.entrar("carlos", "carlos123");
        // The socket is read by reflection from the private field armazena_cliente so the
        // connection can be checked after SAIR.
        Field campo = Op.class.getDeclaredField("armazena_cliente");
        campo.setAccessible(true);
        Socket socket = (Socket) campo.get(op);

        Tela.clicar(op, "SAIR");
        Tela.esperar(() -> !op.isDisplayable());
        // The timeout makes a server that keeps the connection open cause a SocketTimeoutException
        // after five seconds instead of hanging the test. A read of -1 means the other side closed
        // the stream.
        socket.setSoTimeout(5000);
        assertEquals(-1, socket.getInputStream().read());
    }

    @Test
    public void sobreMostraOTituloDaAplicacao() throws Exception {
        Op op = Tela.entrar("tania", "tania123");
        JMenu about = (JMenu) Tela.achar(op, "about");
        // The menu is opened by dispatching a single MOUSE_CLICKED at (5, 5) on the menu itself,
        // through Tela.noEdt.
        Tela.noEdt(() -> about.dispatchEvent(new MouseEvent(about, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false)));

        About sobre = Tela.janela(About.class);
        assertEquals("JalraNo", ((JLabel) Tela.achar(sobre, "Titulo")).getText());
        Tela.clicar(sobre, "Fechar");
        Tela.esperar(() -> !sobre.isDisplayable());
    }
}
