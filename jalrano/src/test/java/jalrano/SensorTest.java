/*
 * Drives the sensor report through the GUI as a user would. Each test logs in with Tela, opens
 * Sensor_User from the Op window, picks a login and a date range, and clicks OK. It then reads the
 * Sensor_Ficha table and its SizeInfo text, or the message box that opens instead. The server and
 * the application are set up once for the class, and every window and test socket is closed after
 * each test.
 */
package jalrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** O relatorio dos sensores de um usuario num periodo. */
public class SensorTest {

    @BeforeClass
    public static void iniciar() throws Exception {
        Tela.iniciar();
    }

    @After
    public void fechar() throws Exception {
        Tela.fecharTudo();
    }

    /**
     * Tela.clicar only queues the click, so callers must wait for the result themselves with
     * Tela.janela or Tela.mensagem.
     */
    private void pedirRelatorio(Op op, String login, String inicio, String fim) throws Exception {
        Sensor_User user = Tela.abrir(op, "Sensor_Info", Sensor_User.class);
        Tela.escolher(user, "Nomes", login);
        Tela.digitar(user, "Data_Inicial", inicio);
        Tela.digitar(user, "Data_Final", fim);
        Tela.clicar(user, "OK");
    }

    @Test
    public void periodoComRegistrosMostraSoOsDoPeriodoEAsPorcentagensPorDocumento() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        pedirRelatorio(op, "carlos", "03/03/2026", "04/03/2026");
        Sensor_Ficha ficha = Tela.janela(Sensor_Ficha.class);

        JTable tabela = (JTable) Tela.achar(ficha, "Tabela");
        // Both days of the range count, so each of the 15 rows must be dated 3/3 or 4/3, written
        // without leading zeros.
        assertEquals(15, tabela.getRowCount());
        for (int i = 0; i < 15; i++) {
            String data = tabela.getValueAt(i, 1).toString();
            assertTrue(data, data.startsWith("<HTML>3/3/2026 - ") || data.startsWith("<HTML>4/3/2026 - "));
        }
        // 2880 minutos no periodo; cada edicao conta 2: Servidor.java 4, Conexao.java 3, Cliente.java 2.
        String tempos = Tela.texto(ficha, "SizeInfo");
        // Servidor.java: 4 edits × 2 = 8 minutes, and 8 / 2880 × 100 = 0.2777778.
        assertTrue(tempos, tempos.contains("Servidor.java TEMPO DE TRABALHO(%) = 0.2777778\n"));
        assertTrue(tempos, tempos.contains("Conexao.java TEMPO DE TRABALHO(%) = 0.20833334\n"));
        assertTrue(tempos, tempos.contains("Cliente.java TEMPO DE TRABALHO(%) = 0.1388889\n"));
        // The period total adds all three: (4 + 3 + 2) × 2 = 18 minutes, and 18 / 2880 × 100 =
        // 0.625.
        assertTrue(tempos, tempos.endsWith("PERÍODO(2880.0 min): 0.625%"));
    }

    @Test
    public void registroComMenosPropriedadesNaoMostraAsDoAnterior() throws Exception {
        Path dados = Files.createTempDirectory("sensorbase");
        Files.writeString(dados.resolve("carlos.txt"), "senha=carlos123\n"
                + "2026-03-03T09:00:00|Eclipse|DevEvent|file:/a/Um.java|Current-Size=10;Subtype=Edit;Language=Java\n"
                + "2026-03-03T10:00:00|Eclipse|DevEvent|file:/a/Um.java|Current-Size=20\n");
        // Set before the login and cleared in finally, so the property does not carry over into
        // later tests.
        System.setProperty("sensorbase.dados", dados.toString());
        try {
            Op op = Tela.entrar("carlos", "carlos123");
            pedirRelatorio(op, "carlos", "03/03/2026", "03/03/2026");
            JTable tabela = (JTable) Tela.achar(Tela.janela(Sensor_Ficha.class), "Tabela");
            // Columns 2 and 3 of the second record, which has only Current-Size, must not keep the
            // Subtype and Language of the first one.
            String segunda = tabela.getValueAt(1, 2) + " " + tabela.getValueAt(1, 3);
            assertFalse(segunda, segunda.contains("Subtype") || segunda.contains("Language"));
        } finally {
            System.clearProperty("sensorbase.dados");
        }
    }

    @Test
    public void falhaDoSensorBaseEDoSocketFechamOAvisoDeEspera() throws Exception {
        Op op = Tela.entrar("admin", "admin123");
        pedirRelatorio(op, "admin", "03/03/2026", "04/03/2026");
        String erro = Tela.mensagem();
        assertTrue(erro, erro.startsWith("Erro ao acessar o SensorBase"));

        // Closing the far end first means the Sensor_Ficha built below works on a dead socket.
        Socket[] s = Tela.par();
        s[1].close();
        boolean[] aberto = new boolean[1];
        // The constructor and the window scan run in one task on the event thread, so a
        // Wait_Sensor still displayable when the constructor returns would be caught.
        Tela.noEdt(() -> {
            new Sensor_Ficha(s[0], "carlos", "03/03/2026", "04/03/2026");
            for (Window w : Window.getWindows()) {
                aberto[0] |= w instanceof Wait_Sensor && w.isDisplayable();
            }
        });
        assertFalse(aberto[0]);
    }

    @Test
    public void periodoSemRegistrosAvisaEDataVaziaERecusada() throws Exception {
        Op op = Tela.entrar("carlos", "carlos123");
        // An empty final date is refused with a message, leaving the same Sensor_User window open
        // for the retry.
        pedirRelatorio(op, "carlos", "01/01/2026", "");
        assertEquals("Preencha todos os campos!", Tela.mensagem());

        Sensor_User user = Tela.janela(Sensor_User.class);
        Tela.digitar(user, "Data_Final", "02/01/2026");
        Tela.clicar(user, "OK");
        assertEquals("Não Existem Registros do Usuário Para o Período Solicitado!", Tela.mensagem());
    }
}
